/*
 * Stops an episode's download through the repository, like the start and delete use cases: the
 * call returning maps to Right(true), and any thrown exception maps to Left.
 */
package tv.standard.nebula.podcasts.download.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

class StopPodcastDownloadUseCase(
    private val downloadsRepository: PodcastDownloadsRepository
) : UseCase<Episode, Boolean>() {

    /**
     * Right(true) means only that stopDownload returned without throwing, and the Boolean is never
     * false.
     */
    override suspend fun execute(params: Episode): Either<Failure, Boolean> = try {
        downloadsRepository.stopDownload(params)
        Either.Right(true)
    } catch (e: Exception) {
        Either.Left(e.asFeatureFailure())
    }
}
