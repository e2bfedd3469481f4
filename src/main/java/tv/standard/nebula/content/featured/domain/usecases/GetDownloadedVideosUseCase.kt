/*
 * Reads downloaded videos from the local video cache and returns them as Either.Right.
 */
package tv.standard.nebula.content.featured.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache

class GetDownloadedVideosUseCase(
    private val localVideoCache: VideoCache
) : UseCase<Any?, List<VideoDetail>>() {

    override suspend fun execute(params: Any?): Either<Failure, List<VideoDetail>> =
        try {
            val downloadedVideos = localVideoCache.fetchDownloadedVideos()
            Either.Right(downloadedVideos)
        } catch (e: Exception) {
            e.printStackTrace()
            // A cache exception is printed and reported as an empty list, so callers never receive
            // a Left from this use case.
            Either.Right(emptyList())
        }
}
