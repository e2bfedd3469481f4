/*
 * Contract for video downloads: listing current or fetched downloads, starting, stopping, deleting
 * and marking one as downloaded, all as suspend calls.
 */
package tv.standard.nebula.videos.download.domain.repositories

import java.io.IOException
import tv.standard.nebula.core.domain.models.VideoDetail

interface VideoDownloadsRepository {
    suspend fun loadDownloadingOrDownloadedVideos(): List<VideoDetail>
    suspend fun fetchDownloads(): List<VideoDetail>
    /**
     * Only startDownload declares IOException, so Java callers see it as checked.
     */
    @Throws(IOException::class)
    suspend fun startDownload(videoDetail: VideoDetail)
    suspend fun stopDownload(video: VideoDetail)
    suspend fun deleteDownload(video: VideoDetail)
    suspend fun markVideoAsDownloaded(videoId: String)
}
