/*
 * Turns a video ID into a VideoDetail wrapped in Either, checking downloads before videoCache so
 * that no Exception escapes execute. Caught exceptions become Left values sorted into three
 * failure kinds.
 */
package tv.standard.nebula.videos.shared.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.data.local.LocalVideoCache
import tv.standard.nebula.videos.shared.data.remote.VideoDetailsFetchException
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException

class GetVideoUseCase(
    private val localVideoCacheParam: VideoCache,
    private val videoCache: VideoCache,
) : UseCase<String, VideoDetail>() {

    /**
     * The first constructor argument must be a LocalVideoCache, or construction fails with a
     * ClassCastException.
     */
    private var localVideoCache: LocalVideoCache = localVideoCacheParam as LocalVideoCache

    override suspend fun execute(params: String): Either<Failure, VideoDetail> = try {
        // Downloaded videos are served from local storage, everything else from the remote cache
        val video: VideoDetail =
            if (localVideoCache.doesVideoExistInDownloads(params)) {
                localVideoCache.fetchVideoFromDownloads(params)
            } else {
                videoCache.fetchVideoById(params)
            }
        Either.Right(video)
    } catch (e: Exception) {
        when (e) {
            is AuthorizationException -> {
                // The caught AuthorizationException is wrapped inside a new one rather than
                // returned as it is.
                Either.Left(AuthorizationException(e))
            }
            is VideoDetailsFetchException -> {
                // Only the message is carried over into the new exception.
                Either.Left(VideoDetailsFetchException(e.message))
            }
            else -> {
                Either.Left(Failure.FeatureFailure(e))
            }
        }
    }
}
