/*
 * Loads video details and paged video lists through VideosApi and converts the responses to
 * VideoDetail with the injected mapper. fetchVideoById turns a slug into a uuid with an extra
 * request, then fetches the details. It translates failures: cancellation is rethrown, HTTP 403
 * becomes AuthorizationException and anything else becomes VideoDetailsFetchException. fetchVideos
 * returns a mapped page plus the next-page URL, which the caller passes back to get the following
 * page. The other VideoCache operations throw UnsupportedOperationException.
 */
package tv.standard.nebula.videos.shared.data.remote

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException

private const val FORBIDDEN_ERROR_CODE = 403

class RemoteVideoCache(
    private val contentApi: VideosApi,
    private val detailsResponseMapper: Mapper<VideoDetailResponse, VideoDetail> = VideoDetailsResponseMapper(),
) : VideoCache {

    override suspend fun fetchVideoById(videoUuid: String): VideoDetail {
        try {
            // Slugs are resolved to the video uuid first
            val nebulaContentId = if (videoUuid.isVideoUuid()) {
                videoUuid
            } else {
                contentApi.getVideoIdFromSlug(videoUuid).id
            }

            val response = contentApi.getVideoDetails(nebulaContentId)

            return detailsResponseMapper.map(response)
        } catch (exception: Exception) {
            // Rethrowing cancellation first lets coroutine cancellation propagate instead of being
            // reported as a fetch failure.
            if (exception is CancellationException) throw exception

            if (exception is HttpException && exception.code() == FORBIDDEN_ERROR_CODE) {
                throw AuthorizationException(exception)
            }

            // Only the message survives here, so the original exception and its stack are not
            // attached.
            throw VideoDetailsFetchException(exception.message)
        }
    }

    override suspend fun fetchVideos(
        category: String?,
        pageToLoad: String?
    ): Pair<List<VideoDetail>, String?> {
        // A null or empty page token loads the first page for the category. Any other token is
        // requested as a complete URL.
        val response = if (pageToLoad.isNullOrEmpty()) {
            contentApi.getVideosByCategory(category)
        } else {
            contentApi.getMoreVideosByCategory(pageToLoad)
        }

        return Pair(
            detailsResponseMapper.mapList(response.results),
            response.nextPage,
        )
    }

    override suspend fun fetchDownloadedVideos(): List<VideoDetail> {
        throw UnsupportedOperationException()
    }

    override suspend fun savePlayback(videoId: String, playTime: Long, played: Boolean) {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchLatestVideos(): List<VideoDetail> {
        throw UnsupportedOperationException()
    }

    override suspend fun updateVideoUuid(slug: String, uuid: String) {
        throw UnsupportedOperationException()
    }
}
