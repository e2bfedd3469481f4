/*
 * Serves video data from local storage, turning database entities into VideoDetail models through
 * the injected mappers. Single-video and latest-video lookups go through VideoDao, while download
 * lookups, playback saving and re-keying go through DownloadedDao. Category and page listing is
 * not served from here. The lookups by ID assert a row exists, so callers should check first, for
 * example with doesVideoExistInDownloads.
 */
package tv.standard.nebula.videos.shared.data.local

import kotlin.Pair
import tv.standard.nebula.core.domain.models.Video
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity
import tv.standard.nebula.videos.shared.data.local.entities.VideoDetailEntity
import tv.standard.nebula.videos.shared.data.local.entities.VideoEntity
import tv.standard.nebula.videos.shared.data.local.mappers.DownloadedVideoEntityMapper
import tv.standard.nebula.videos.shared.data.local.mappers.VideoDetailEntityMapper
import tv.standard.nebula.videos.shared.data.local.mappers.VideoEntityMapper
import tv.standard.nebula.videos.shared.domain.cache.VideoCache

class LocalVideoCache(
    private val dao: VideoDao,
    private val downloadedDao: DownloadedDao,
    private val mapper: Mapper<VideoEntity, Video> = VideoEntityMapper(),
    private val videoDetailMapper: Mapper<VideoDetailEntity, VideoDetail> = VideoDetailEntityMapper(),
    private val downloadedMapper: Mapper<ContentDownloadedVideoEntity, VideoDetail> = DownloadedVideoEntityMapper(),
) : VideoCache {

    override suspend fun fetchVideos(category: String?, pageToLoad: String?): Pair<List<VideoDetail>, String?> {
        // Paged or category listing is not supported by this cache, so any call fails with
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override suspend fun fetchVideoById(videoUuid: String): VideoDetail {
        // The non-null assertion throws NullPointerException when no row matches the UUID.
        return videoDetailMapper.map(dao.fetchVideoById(videoUuid)!!)
    }

    suspend fun doesVideoExistInDownloads(videoUuid: String): Boolean {
        return downloadedDao.doesVideoUuidExist(videoUuid)
    }

    suspend fun fetchVideoFromDownloads(videoUuid: String): VideoDetail {
        // The same assertion applies here: a UUID with no downloaded row throws.
        return downloadedMapper.map(downloadedDao.fetchDownloadedVideoFromId(videoUuid)!!)
    }

    override suspend fun fetchDownloadedVideos(): List<VideoDetail> {
        // Keeps only finished downloads, dropping entries still downloading. The entities' own
        // videoDetail objects are returned and flagged in place rather than mapped through
        // downloadedMapper.
        val list = downloadedDao.getAllVideoDownloads().filter { it.videoDetail.isDownloaded && !it.videoDetail.isDownloading }
            .map { entity ->
                entity.videoDetail.also { videoDetail ->
                    // Downloads not keyed by a video UUID are legacy downloads
                    videoDetail.isLegacyDownload = !entity.id.isVideoUuid()
                }
            }
        return list
    }

    override suspend fun savePlayback(videoId: String, playTime: Long, played: Boolean) {
        // Playback is written only to the downloads table, not through VideoDao.
        downloadedDao.updatePlaybackTime(videoId, playTime, played)
    }

    override suspend fun fetchLatestVideos(): List<VideoDetail> {
        return videoDetailMapper.mapListIndexed(dao.fetchLatestVideos())
    }

    override suspend fun updateVideoUuid(slug: String, uuid: String) {
        downloadedDao.updateVideoId(slug, uuid)
    }
}
