/*
 * Retrofit endpoints for watch history: one fetches the first page from a fixed query, the other
 * follows a page URL.
 */
package tv.standard.nebula.domain.watchstatus.api

import retrofit2.http.GET
import retrofit2.http.Url
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface WatchStatusApi {
    @GET
    suspend fun fetchWatchHistory(@Url pageToLoad: String): VideosListResponse

    @GET("/video_episodes/?progress=any_progress&ordering=-progress&include=engagement ")
    suspend fun fetchWatchHistory(): VideosListResponse
}
