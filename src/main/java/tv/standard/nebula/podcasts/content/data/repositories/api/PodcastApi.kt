/*
 * Declares the Retrofit endpoints for podcast channels (series) and podcast episodes, each a
 * suspend call whose JSON body is deserialized into the matching response type. Lists load their
 * first page from a fixed relative path, usually with include=engagement so that engagement data
 * comes back with each item. Later pages go through the @Url methods, which take a complete page
 * address. Following a channel is a POST on its follow path, and unfollowing is a DELETE on the
 * same path.
 */
package tv.standard.nebula.podcasts.content.data.repositories.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import tv.standard.nebula.data.remote.responses.HeroDestinationResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesListResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.data.remote.responses.podcast.FollowingStatusResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesListResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse

interface PodcastApi {
    @GET("podcast_channels/?include=engagement")
    suspend fun requestSeries(): SeriesListResponse

    /**
     * Same list as requestSeries, but only channels the user follows, for the library view.
     */
    @GET("podcast_channels/?following=true&include=engagement")
    suspend fun fetchLibraryPodcastChannels(): SeriesListResponse

    @POST("podcast_channels/{id}/follow/")
    suspend fun followPodcastChannel(@Path("id") podcastId: String)

    /**
     * Returns the raw Response, so callers can check the HTTP status of an empty DELETE reply
     * without the call throwing on it.
     */
    @DELETE("podcast_channels/{id}/follow/")
    suspend fun unfollowPodcastChannel(@Path("id") podcastId: String): Response<Unit>

    /**
     * Retrofit uses the given string as the request address in place of a path relative to the
     * base URL.
     */
    @GET
    suspend fun fetchMoreLibraryPodcastChannels(@Url pageToLoad: String): SeriesListResponse

    /**
     * encoded = true inserts the id unescaped, so characters such as "/" in it stay part of the
     * path.
     */
    @GET("podcast_channels/{id}/?include=engagement")
    suspend fun requestSeriesById(@Path(value = "id", encoded = true) channelId: String): SeriesResponse

    @GET("podcast_channels/{id}/engagement/?include=engagement&subscriptions=true")
    suspend fun requestSeriesEngagementById(@Path(value = "id", encoded = true) channelId: String): FollowingStatusResponse

    @GET("podcast_channels/?include=engagement")
    suspend fun requestSeriesCategory(@Query("category") category: String): SeriesListResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; the same holds for the saved-episodes and slug endpoints.
     */
    @GET("/podcast_episodes/?progress=any_progress&ordering=-progress&include=engagement")
    suspend fun requestListenHistory(): EpisodesListResponse

    @GET("podcast_episodes/?following=true&include=engagement")
    suspend fun requestLibraryEpisodes(): EpisodesListResponse

    @GET("podcast_episodes/?include=engagement")
    suspend fun requestEpisodesCategories(@Query("category") category: String): EpisodesListResponse

    @GET("podcast_episodes/?include=engagement")
    suspend fun requestEpisodes(): EpisodesListResponse

    @GET("podcast_episodes/{id}/?include=engagement")
    suspend fun requestEpisodeDetails(@Path("id") episodeId: String): EpisodesResponse

    @GET
    suspend fun requestMoreEpisodes(@Url pageToLoad: String): EpisodesListResponse

    @GET
    suspend fun requestMoreSeries(@Url pageToLoad: String): SeriesListResponse

    @GET
    suspend fun requestMoreSeriesByCategory(@Url pageToLoad: String): SeriesListResponse

    @GET
    suspend fun requestMoreShowEpisodes(@Url pageToLoad: String): EpisodesListResponse

    @GET("podcast_episodes/?include=engagement")
    suspend fun requestShowEpisodes(@Query("channel") seriesId: String): EpisodesListResponse

    @GET("podcast_episodes/{id}/more/?include=engagement")
    suspend fun requestNextEpisodes(@Path("id") episodeId: String): EpisodesListResponse

    @GET("/user_podcast_playlists/saved-episodes/podcast_episodes/?include=engagement")
    suspend fun requestSavedEpisodes(): EpisodesListResponse

    @GET("/content/{slug}/")
    suspend fun getPodcastIdFromSlug(@Path("slug") slug: String): HeroDestinationResponse

}
