/*
 * Supplies playback URLs and up-next video lists. URL lookups go through StreamingRepository after
 * a null or empty id is rejected with EmptySlugException, and returned URLs are upgraded from http
 * to https. Up-next pages come from VideosApi and are mapped to VideoDetail. Each fetched video
 * then takes the download flags and manifest URL of any matching video already held in VideoCache,
 * so the list reflects local downloads.
 */
package tv.standard.nebula.videos.shared.data.repositories

import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.models.UpNext
import tv.standard.nebula.videos.shared.domain.repositories.EmptySlugException
import tv.standard.nebula.videos.shared.domain.repositories.StreamUrlException
import tv.standard.nebula.videos.shared.domain.repositories.UpNextException
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

class DefaultVideoRepository(
    private val localVideoCache: VideoCache,
    private val contentApi: VideosApi,
    private val streamingRepository: StreamingRepository,
    private val videoMapper: Mapper<VideoDetailResponse, VideoDetail> = VideoDetailsResponseMapper()
) : VideoRepository {

    override suspend fun streamUrl(videoUuid: String?): String {
        try {
            if (videoUuid.isNullOrEmpty()) {
                throw EmptySlugException(Exception())
            }
            // A null castUrl makes the !! throw, and like the empty-id case it reaches callers as
            // StreamUrlException wrapping the cause.
            return streamingRepository.getVideoStreamUrl(videoUuid).castUrl?.toSecureUrl()!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw StreamUrlException(ex)
        }
    }

    override suspend fun streamAndDownloadUrl(videoUuid: String?): MediaUrls {
        try {
            if (videoUuid.isNullOrEmpty()) {
                throw EmptySlugException(Exception())
            }
            val streamUrls = streamingRepository.getVideoStreamUrl(videoUuid)
            return MediaUrls(
                streamUrls.playbackUrl?.toSecureUrl(),
                streamUrls.castUrl?.toSecureUrl()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Unlike streamUrl, failures are rethrown unchanged, so an empty id surfaces as
            // EmptySlugException itself and null URLs come back as nulls in MediaUrls.
            throw ex
        }
    }
    override suspend fun upNext(
        videoUuid: String,
        pageToLoad: String?,
        contentContext: ContentContext?
    ): UpNext {
        return try {
            // Only the first page uses the id and context; a non-empty page token alone drives
            // later loads, and the context fields are null when contentContext is null.
            val moreVideosList = if (pageToLoad.isNullOrEmpty()) {
                if (videoUuid.isVideoUuid()) {
                    val viewName = contentContext?.contentView?.viewName
                    val parentId = contentContext?.contentId
                    contentApi.getMoreVideos(videoUuid, viewName, parentId)
                } else {
                    // A slug was given: resolve its uuid first and remember it locally
                    val heroResponse = contentApi.getVideoIdFromSlug(videoUuid)
                    // The slug-to-id link is saved before the related videos are requested, so it
                    // is kept even if that request then fails.
                    localVideoCache.updateVideoUuid(videoUuid, heroResponse.id)
                    val viewName = contentContext?.contentView?.viewName
                    val parentId = contentContext?.contentId
                    contentApi.getMoreVideos(heroResponse.id, viewName, parentId)
                }
            } else contentApi.getMoreVideosByPage(pageToLoad)

            val videos = videoMapper.mapList(moreVideosList.results)
            val downloadedList = localVideoCache.fetchDownloadedVideos()

            // Carry the download state of locally stored videos over to the fetched ones
            for (video in videos) {
                // Either id matching is enough, and the first matching cached video wins; each
                // fetched video scans the whole cached list.
                val downloadedVideo = downloadedList.firstOrNull {
                    it.videoId == video.videoId || it.videoUuid == video.videoUuid
                }
                if (downloadedVideo != null) {
                    video.isLegacyDownload = downloadedVideo.isLegacyDownload
                    video.isDownloaded = downloadedVideo.isDownloaded
                    video.isDownloading = downloadedVideo.isDownloading
                    video.manifestUrl = downloadedVideo.manifestUrl
                }
            }

            // nextPage is handed back so the caller can pass it as pageToLoad for the following
            // page.
            return UpNext(moreVideosList.nextPage, videos)
        } catch (ex: Exception) {
            // The cause is dropped, so network, mapping and cache errors all look alike to
            // callers.
            throw UpNextException()
        }
    }
}
