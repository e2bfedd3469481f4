/*
 * Download service that builds the notification message from a count and records finished
 * downloads through the injected VideoDownloadsRepository. The base class receives the
 * notification channel name resource in its constructor.
 */
package tv.standard.nebula.videos.shared.services

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository

@AndroidEntryPoint
class ExoDownloadVideoService :
    Hilt_ExoDownloadVideoService(R.string.service_download_notification_channel_name) {
    @Inject
    lateinit var downloadsRepository: VideoDownloadsRepository
    /**
     * Only a size of exactly 1 gets the single-video title. Every other count, 0 included, uses
     * the plural string formatted with the size, so 3 gives the multiple-videos title with 3.
     */
    override fun buildMessageNotification(size: Int): String {
        return if (size == 1) {
            getString(R.string.service_download_notification_title_single_video)
        } else {
            getString(
                R.string.service_download_notification_title_multiple_videos,
                size,
            )
        }
    }

    /**
     * The repository update is launched on serviceJob and not awaited, so this returns before the
     * video is marked as downloaded.
     */
    override suspend fun markAsDownloaded(requestId: String) {
        serviceJob.launch {
            downloadsRepository.markVideoAsDownloaded(requestId)
        }
    }

    override suspend fun markAsFailed(requestId: String) {}
}
