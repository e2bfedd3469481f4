/*
 * Use case that asks the repository for the stream and download URLs for a string parameter. It
 * turns any thrown Exception into a Left FeatureFailure rather than letting it escape to the
 * caller.
 */
package tv.standard.nebula.videos.download.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

class GetStreamAndDownloadUrlsUseCase(private val videoRepository: VideoRepository) : UseCase<String, MediaUrls>() {
    /**
     * params goes unchanged to streamAndDownloadUrl. A returned MediaUrls becomes Right.
     */
    override suspend fun execute(params: String): Either<Failure, MediaUrls> {
        return try {
            val mediaUrls = videoRepository.streamAndDownloadUrl(params)
            Either.Right(mediaUrls)
        } catch (e: Exception) {
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
