/*
 * Wraps a content sync and a following cache read in an Either, so callers get either the video
 * list or a FeatureFailure, never a thrown exception.
 */
package tv.standard.nebula.content.featured.domain.usecases

import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache

/**
 * Syncs the local content first (forced when params is true), then gives the latest videos.
 */
class GetContentLatestVideosUseCase(
    private val syncManager: SyncManager,
    private val videoCache: VideoCache
) : UseCase<Boolean, List<VideoDetail>>() {

    override suspend fun execute(params: Boolean): Either<Failure, List<VideoDetail>> =
        try {
            // Runs before the read so the cache holds synced content. If the sync throws, the
            // cache is never read.
            syncManager.sync(params)
            Either.Right(videoCache.fetchLatestVideos())
        } catch (e: Exception) {
            // Any Exception from the sync or from the cache read lands here and is returned as a
            // Left.
            Either.Left(Failure.FeatureFailure(e))
        }
}
