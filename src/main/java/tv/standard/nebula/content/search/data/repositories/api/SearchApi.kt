/*
 * Retrofit interface for the search endpoints. Each content kind has a search call that sends the
 * query text as q, and a load-more call that fetches a later page by its full URL. The load-more
 * calls use @Url, which replaces the request path, so a next-page link such as
 * SearchClassesResponse.nextPage can be passed back as it is.
 */
package tv.standard.nebula.content.search.data.repositories.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import tv.standard.nebula.content.library.date.repositories.api.responses.ChannelDetailsListResponse
import tv.standard.nebula.content.search.data.remote.responses.SearchClassesResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesListResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesListResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface SearchApi {
    @GET("search/autocomplete/")
    suspend fun searchAutocomplete(@Query("q") query: String)

    /**
     * The include parameter is fixed in the path, and Retrofit appends q to it, so the request
     * carries both.
     */
    @GET("video_episodes/search/?include=engagement")
    suspend fun searchVideos(@Query("q") query: String): VideosListResponse

    @GET
    suspend fun loadMoreVideos(@Url pageToLoad: String): VideosListResponse

    @GET("video_channels/search/?include=engagement")
    suspend fun searchVideoChannels(@Query("q") query: String): ChannelDetailsListResponse

    @GET
    suspend fun loadMoreVideoChannels(@Url pageToLoad: String): ChannelDetailsListResponse

    @GET("podcast_channels/search/?include=engagement")
    suspend fun searchPodcasts(@Query("q") query: String): SeriesListResponse

    @GET
    suspend fun loadMorePodcasts(@Url pageToLoad: String): SeriesListResponse

    @GET("podcast_episodes/search/?include=engagement")
    suspend fun searchEpisodes(@Query("q") query: String): EpisodesListResponse

    @GET
    suspend fun loadMoreEpisodes(@Url pageToLoad: String): EpisodesListResponse

    /**
     * Class search also asks for lessons as well as engagement, unlike the other search calls.
     */
    @GET("classes/search/?include=lessons,engagement")
    suspend fun searchClasses(@Query("q") query: String): SearchClassesResponse

    @GET
    suspend fun loadMoreClasses(@Url pageToLoad: String): SearchClassesResponse
}
