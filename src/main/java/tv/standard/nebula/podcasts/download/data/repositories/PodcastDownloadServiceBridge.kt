/*
 * Returns a new ExoDownloadPodcastService on each call as the service type for podcast downloads.
 */
package tv.standard.nebula.podcasts.download.data.repositories

import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.podcasts.download.view.services.ExoDownloadPodcastService

class PodcastDownloadServiceBridge : DownloadServiceBridge {
    override fun getDownloadServiceType(): Any = ExoDownloadPodcastService()
}
