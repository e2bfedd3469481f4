/*
 * Finds merchandise for the channel whose key is passed in. It reads that channel from the content
 * cache, takes its merch handle, and asks the repository for products under that handle.
 */
package tv.standard.nebula.videos.channel.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository
import tv.standard.nebula.videos.channel.models.Merchandise
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class GetMerchandiseUseCase(
    private val merchandiseRepository: MerchandiseRepository,
    private val cache: ContentCache
) : UseCase<String, List<Merchandise>>() {

    override suspend fun execute(params: String): Either<Failure, List<Merchandise>> {
        return try {
            val channel = cache.fetchChannel(params)

            val merchHandle = channel.merchHandle

            // A channel without a merch handle yields an empty list as a success, and the
            // repository is never called.
            if (merchHandle == null) {
                Either.Right(ArrayList())
            } else {
                Either.Right(merchandiseRepository.products(merchHandle))
            }
        } catch (e: Exception) {
            // Failures from the cache lookup and from the repository both end up here.
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
