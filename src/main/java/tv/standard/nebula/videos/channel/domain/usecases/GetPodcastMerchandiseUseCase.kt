/*
 * Fetches merchandise straight from the repository, using the passed string as the handle without
 * any cache lookup, and wraps the list or any thrown Exception in an Either.
 */
package tv.standard.nebula.videos.channel.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository
import tv.standard.nebula.videos.channel.models.Merchandise

class GetPodcastMerchandiseUseCase(
    private val merchandiseRepository: MerchandiseRepository,
) : UseCase<String, List<Merchandise>>() {

    override suspend fun execute(params: String): Either<Failure, List<Merchandise>> {
        return try {
            // The caller supplies the handle, so there is no null check here.
            Either.Right(merchandiseRepository.products(params))
        } catch (e: Exception) {
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
