/*
 * Runs a sync step: it syncs through SyncManager if not yet synced, then requests the stream URL
 * for the first cached latest video. Either.Right(true) signals that every step finished, and a
 * thrown Failure becomes Either.Left.
 */
package tv.standard.nebula.main.domain.usecases

import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

class SyncUseCase(
        private val syncManager: SyncManager,
        private val videoCache: VideoCache,
        private val videoRepository: VideoRepository
) : UseCase<UseCase.None?, Boolean>() {

    override suspend fun execute(params: None?): Either<Failure, Boolean> = try {
        // The sync runs only when isSynced() reports false, so repeated calls skip the sync step
        // once synced.
        if (!syncManager.isSynced()) {
            syncManager.sync(false)
        }

        // fetch the latest video and request its stream url
        val videoDetail = videoCache.fetchLatestVideos().firstOrNull()
        // If the cache returns no videos, videoDetail is null and null is passed as the uuid; the
        // returned value is not used here.
        videoRepository.streamUrl(videoDetail?.videoUuid)

        Either.Right(true)
    } catch (failure: Failure) {
        Either.Left(failure)
    }
}
