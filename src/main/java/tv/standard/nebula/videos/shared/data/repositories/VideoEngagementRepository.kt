/*
 * Records video watch progress, either remotely through EngagementApi or locally in the download
 * and playback tables. Progress counts as completed once it reaches durationToComplete. Remote
 * saves resolve a video uuid, post a completion or a position update, mirror the result into
 * EngagementsManager and clear the pending playback row. If anything throws, the progress is
 * queued in VideoDao instead. Local saves queue that row only when offline.
 */
package tv.standard.nebula.videos.shared.data.repositories

import javax.inject.Inject
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.network.InternetAvailability
import tv.standard.nebula.videos.following.data.cache.remote.CompleteMediaRequest
import tv.standard.nebula.videos.following.data.cache.remote.UpdateMediaProgressRequest
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao

class VideoEngagementRepository @Inject constructor(
    private val api: EngagementApi,
    private val dao: VideoDao,
    private val downloadedDao: DownloadedDao,
) : MediaEngagementRepository {
    override suspend fun saveRemoteProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        var id = ""
        // The comparison is inclusive: progress 600 with durationToComplete 600 sends a
        // completion, while 599 sends currentTime 599.
        val isCompleted = progress.toLong() >= durationToComplete
        try {
            val currentVideoId = mediaId.ifEmpty {
                MediaPlayerRemote.currentMedia?.id ?: ""
            }
            // Resolve the remote video uuid, falling back to the downloaded entry or the playing media
            id = when {
                currentVideoId.isVideoUuid() -> currentVideoId
                currentVideoId.isNotEmpty() ->
                    downloadedDao.fetchDownloadedVideoFromId(currentVideoId)?.uuid ?: id

                else -> MediaPlayerRemote.currentMedia?.id ?: id
            }
            // When no uuid can be resolved, nothing is sent, queued or recorded in
            // EngagementsManager.
            if (id.isEmpty()) {
                return
            }

            if (isCompleted) {
                api.completeVideoProgress(id, CompleteMediaRequest(true))
            } else {
                api.updateVideoProgress(
                    id,
                    UpdateMediaProgressRequest(currentTime = progress),
                )
            }
            EngagementsManager.updateMediaProgress(id, progress, isCompleted)
            // The pending row is keyed by the caller's mediaId, not the resolved uuid, because
            // saveProgressForSyncLater stores it under that key.
            dao.deletePlayback(mediaId)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure in the lookup or in either API call queues the progress under the original
            // mediaId and still updates EngagementsManager.
            saveProgressForSyncLater(mediaId, progress.toLong(), durationToComplete)
            EngagementsManager.updateMediaProgress(mediaId, progress, isCompleted)
        }
    }

    override suspend fun saveLocalProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        if (mediaId.isEmpty()) return
        val isCompleted = progress.toLong() >= durationToComplete
        downloadedDao.updatePlaybackTime(mediaId, progress.toLong(), isCompleted)
        // While online the downloaded row is the only write.
        if (InternetAvailability.check()) return
        saveProgressForSyncLater(mediaId, progress.toLong(), durationToComplete)
    }

    private suspend fun saveProgressForSyncLater(mediaId: String, progress: Long, durationToComplete: Long) {
        dao.savePlaybackTime(
            videoId = mediaId,
            playTime = progress,
            isPlayed = progress >= durationToComplete,
            contentType = ContentType.Video,
        )
    }
}
