/*
 * Loads watch history pages and single video details as cold flows, mapping responses into
 * VideoDetail models with one shared mapper. Each flow runs on the injected dispatcher, IO by
 * default, and turns any exception into a Failure carrying the original message. The next-page
 * value from a history response is emitted alongside the mapped list for the caller to pass back.
 */
package tv.standard.nebula.domain.watchstatus.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi
import tv.standard.nebula.domain.watchstatus.domain.WatchStatusRepository
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper

class DefaultWatchStatusRepository @Inject constructor(
    private val watchStatusApi: WatchStatusApi,
    private val videosApi: VideosApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : WatchStatusRepository {

    private val videosMapper = VideoDetailsResponseMapper()

    /**
     * Load watch history videos. If [pageToLoad] is null or empty, loads the first page.
     *
     * @param pageToLoad String
     * @return Flow<Pair<List<VideoDetail>, String>>
     */
    override fun loadWatchHistoryVideos(pageToLoad: String?): Flow<Pair<List<VideoDetail>, String?>> {
        return flow {
            try {
                // Null and empty both mean the first page; any other value is used as the full
                // request URL, for example a next-page value emitted earlier.
                val watchHistoryResponse = if (!pageToLoad.isNullOrEmpty()) {
                    watchStatusApi.fetchWatchHistory(pageToLoad)
                } else {
                    watchStatusApi.fetchWatchHistory()
                }
                val videoDetails = videosMapper.mapList(watchHistoryResponse.results)
                // Index ids restart at zero on every page, so the first item of the second page
                // also gets 0.
                videoDetails.forEachIndexed { index, videoDetail ->
                    videoDetail.indexId = index.toLong()
                }
                emit(Pair(videoDetails, watchHistoryResponse.nextPage))
            } catch (e: Exception) {
                e.printStackTrace()
                // Collectors see this Failure instead of the original exception, and its message
                // can be null.
                throw Failure(e.message)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Load video.
     *
     * @param videoSlug String
     * @return Flow<VideoDetail>
     */
    override suspend fun loadVideo(
        videoSlug: String
    ): Flow<VideoDetail> {
        return flow {
            try {
                val videoResponse = videosApi.getVideoDetails(videoSlug)
                emit(videosMapper.map(videoResponse))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Failure(e.message)
            }
        }.flowOn(dispatcher)
    }
}
