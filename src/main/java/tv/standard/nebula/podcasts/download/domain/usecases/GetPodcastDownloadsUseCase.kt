/*
 * Loads the stored podcast downloads from the repository and returns them newest first, wrapping
 * any exception as a feature failure instead of throwing it.
 */
package tv.standard.nebula.podcasts.download.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

class GetPodcastDownloadsUseCase(
    private val downloadsRepository: PodcastDownloadsRepository
) : UseCase<Unit, List<Episode>>() {

    override suspend fun execute(params: Unit): Either<Failure, List<Episode>> = try {
        // The sort is stable, so episodes with equal published values keep repository order, and
        // having no downloads yields a Right holding an empty list.
        val downloads = downloadsRepository.fetchDownloads()
            .sortedByDescending { it.published }

        Either.Right(downloads)
    } catch (e: Exception) {
        Either.Left(Failure.FeatureFailure(e))
    }
}
