/*
 * Turns an episode id into a numeric download status by asking the downloads repository whether
 * that content is downloaded. Results and errors both come back as an Either instead of being
 * thrown.
 */
package tv.standard.nebula.podcasts.download.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

class VerifyDownloadStatusUseCase(
    private val downloadsRepository: PodcastDownloadsRepository
) : UseCase<String, Int>() {

    /**
     * Callers of the use case compare the Right value against these codes.
     */
    companion object {
        const val STATUS_DOWNLOADED = 1
        const val STATUS_FOR_DOWNLOAD = 2
    }

    override suspend fun execute(params: String): Either<Failure, Int> {
        return try {
            val isDownloaded = downloadsRepository.checkIfContentIsDownloaded(params)
            // A false answer gives 2, STATUS_FOR_DOWNLOAD, and a true answer gives 1,
            // STATUS_DOWNLOADED.
            Either.Right(if (!isDownloaded) STATUS_FOR_DOWNLOAD else STATUS_DOWNLOADED)
        } catch (exception: Exception) {
            // An exception from the repository call is caught here and returned as a Failure on
            // the Left side, so it does not propagate.
            Either.Left(exception.asFeatureFailure())
        }
    }
}
