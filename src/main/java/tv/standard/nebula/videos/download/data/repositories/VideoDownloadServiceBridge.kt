package tv.standard.nebula.videos.download.data.repositories

import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.videos.shared.services.ExoDownloadVideoService

/**
 * Acts as a bridge for video download services, linking the shared download logic
 * with the video download service.
 */
class VideoDownloadServiceBridge :
    DownloadServiceBridge {
    /**
     * Each call returns a new ExoDownloadVideoService instance, not a shared one.
     */
    override fun getDownloadServiceType(): Any = ExoDownloadVideoService()
}
