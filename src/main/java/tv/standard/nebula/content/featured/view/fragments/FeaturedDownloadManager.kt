/*
 * Keeps a StateFlow of videos that have local download records, as a map keyed by video id or
 * uuid. addDownloads merges the cached download flags into incoming videos and records the ones
 * that match. updateDownload and removeDownload change single entries. Each change replaces the
 * whole map, so collectors see a new value.
 */
package tv.standard.nebula.content.featured.view.fragments

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.core.di.hilt.annotations.LocalCache

/**
 * Helper class to manage the state of downloads.
 */
class FeaturedDownloadManager @Inject constructor(
    @param:LocalCache private val localVideoCache: VideoCache
) {
    private val _downloads = MutableStateFlow<Map<String, VideoDetail>>(emptyMap())
    val downloads: StateFlow<Map<String, VideoDetail>>
        get() = _downloads

    /**
     * Every video gets indexId equal to its list position. A video matches a cached one by videoId
     * or videoUuid, and the key is videoId when the ids agree, otherwise videoUuid. For example, a
     * match only by uuid keys the entry by videoUuid. Videos with no match, or whose chosen key is
     * empty, are not recorded.
     */
    suspend fun addDownloads(videos: List<VideoDetail>) {
        val localVideos = localVideoCache.fetchDownloadedVideos()
        videos.forEachIndexed { index, video ->
            video.indexId = index.toLong()
            val local = localVideos.find { local ->
                local.videoId == video.videoId || local.videoUuid == video.videoUuid
            }
            val key = if (local?.videoId == video.videoId) video.videoId else video.videoUuid
            if (local != null && key.isNotEmpty()) {
                video.isLegacyDownload = local.isLegacyDownload
                video.isDownloaded = local.isDownloaded
                video.isDownloading = local.isDownloading
                video.manifestUrl = local.manifestUrl
                updateDownload(key, video)
            }
        }
    }

    fun updateDownload(id: String, videoDetail: VideoDetail) {
        // A repeated id replaces the earlier entry; update applies the change atomically.
        _downloads.update { oldMap -> oldMap + (id to videoDetail) }
    }

    fun removeDownload(id: String) {
        _downloads.update { oldMap -> oldMap - id }
    }
}
