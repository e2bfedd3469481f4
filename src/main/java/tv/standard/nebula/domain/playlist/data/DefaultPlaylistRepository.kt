/*
 * Loads one page of playlist videos as a Flow that emits once, picking the source API by slug or
 * following a next-page token when one is given. Results are mapped to VideoDetail, numbered by
 * position and emitted with the next-page token, which callers pass back to get the following
 * page. Work runs on the injected dispatcher (IO by default), and any exception is rethrown as
 * Failure.
 */
package tv.standard.nebula.domain.playlist.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.playlist.api.PlaylistApi
import tv.standard.nebula.domain.playlist.domain.PlaylistRepository
import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper

class DefaultPlaylistRepository @Inject constructor(
    private val playlistApi: PlaylistApi,
    private val videosApi: VideosApi,
    private val watchStatusApi: WatchStatusApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PlaylistRepository {

    private val videosMapper: VideoDetailsResponseMapper = VideoDetailsResponseMapper()

    override fun loadPlaylist(
        playlistSlug: String,
        queryMap: Map<String, String>?,
        pageToLoad: String?,
    ): Flow<Pair<List<VideoDetail>, String?>> = flow {
        try {
            // A non-empty page token takes priority, so slug and query map are ignored for every
            // page after the first.
            val response = if (!pageToLoad.isNullOrEmpty()) {
                playlistApi.getPlaylistNextPage(pageToLoad)
            } else {
                when (playlistSlug) {
                    "watch-later" -> playlistApi.getUserPlaylistVideos(playlistSlug)
                    "watch-history" -> watchStatusApi.fetchWatchHistory()
                    "" -> {
                        if (queryMap != null)
                            videosApi.getVideosByParameters(queryMap)
                        else
                            videosApi.getVideosByCategory("")
                    }
                    else -> videosApi.getVideosByCategory(playlistSlug)
                }
            }

            val videosList = videosMapper.mapList(response.results)
            // indexId restarts at 0 on each page, so the first item of page two also gets 0.
            videosList.forEachIndexed { idx, item ->
                item.indexId = idx.toLong()
            }
            emit(Pair(videosList, response.nextPage))
        } catch (e: Exception) {
            e.printStackTrace()
            // Collectors see Failure carrying only the message, never the original exception type.
            throw Failure(e.message)
        }
    }.flowOn(dispatcher)
}
