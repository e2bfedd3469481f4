/*
 * Retrofit declarations for video episodes, slug lookup and categories. Relative paths resolve
 * against the client's base URL. The @Url methods take a full page URL, such as the nextPage value
 * of an earlier list response, and are used in place of the fixed paths.
 */
package tv.standard.nebula.videos.shared.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import tv.standard.nebula.core.data.models.CategoryListResponse
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface VideosApi {

    /**
     * Because encoded is true, the keys and values are sent as given, with no further URL
     * encoding.
     */
    @GET("video_episodes/?include=engagement")
    suspend fun getVideosByParameters(@QueryMap(encoded = true) queryMap: Map<String, String>): VideosListResponse

    @GET("video_episodes/?include=engagement")
    suspend fun getVideosByCategory(@Query("category") category: String?): VideosListResponse

    @GET
    suspend fun getMoreVideosByCategory(@Url pageToLoad: String): VideosListResponse

    @GET("video_episodes/{id}/?include=engagement")
    suspend fun getVideoDetails(@Path("id") videoUuid: String): VideoDetailResponse

    @GET
    suspend fun getMoreVideosByPage(@Url pageToLoad: String): VideosListResponse

    @GET("video_episodes/{id}/more/?include=engagement")
    suspend fun getMoreVideos(
        @Path("id") videoUuid: String,
        @Query("context_view") contextView: String?,
        @Query("context_id") contextId: String?,
    ): VideosListResponse

    /**
     * The leading slash makes this path resolve from the host root rather than from the base URL's
     * path.
     */
    @GET("/content/videos/{slug}/")
    suspend fun getVideoIdFromSlug(@Path("slug") slug: String): HeroDestinationResponse

    @GET("categories/?type=video_channel")
    suspend fun requestVideoCategories(): CategoryListResponse

    @GET("categories/?type=podcast_channel")
    suspend fun requestPodcastCategories(): CategoryListResponse

    @GET
    suspend fun requestMoreCategories(@Url pageToLoad: String): CategoryListResponse
}
