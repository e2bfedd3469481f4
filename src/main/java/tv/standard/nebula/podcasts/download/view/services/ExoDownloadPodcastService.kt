/*
 * Shows a notification for podcast episode downloads and records finished downloads in the podcast
 * downloads repository. It does this by overriding hooks of its base class, which gets the
 * channel-name string resource.
 */
package tv.standard.nebula.podcasts.download.view.services

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

@AndroidEntryPoint
class ExoDownloadPodcastService : Hilt_ExoDownloadPodcastService(R.string.service_download_notification_channel_name) {
    @Inject
    lateinit var downloadsRepository: PodcastDownloadsRepository
    /**
     * Uses the singular title only when size is exactly 1. For size 3, the plural string is
     * formatted with 3.
     */
    override fun buildMessageNotification(size: Int): String {
        return if (size == 1) getString(R.string.service_download_notification_title_single_episode)
        else getString(R.string.service_download_notification_title_multiple_episodes, size)
    }

    /**
     * Suspends until the repository has marked the episode with this request id as downloaded.
     */
    override suspend fun markAsDownloaded(requestId: String) {
        downloadsRepository.markEpisodeAsDownloaded(requestId)
    }

    override suspend fun markAsFailed(requestId: String) {
        // Failed downloads are not recorded
    }
}
