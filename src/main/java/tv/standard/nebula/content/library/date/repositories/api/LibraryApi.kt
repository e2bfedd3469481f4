/*
 * Declares the Retrofit endpoints for the library in pairs. In each pair, a fixed relative path
 * asks for the first page of followed items with engagement included. A From variant takes an @Url
 * parameter in place of that path, so a next-page value from an earlier response can be requested
 * as it stands.
 */
package tv.standard.nebula.content.library.date.repositories.api

import retrofit2.http.GET
import retrofit2.http.Url

import tv.standard.nebula.content.library.date.repositories.api.responses.ChannelDetailsListResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesListResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesListResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface LibraryApi {

    @GET("video_episodes/?following=true&include=engagement")
    suspend fun fetchLibraryVideos(): VideosListResponse

    @GET
    suspend fun fetchLibraryVideosFrom(
        @Url pageToLoad: String,
    ): VideosListResponse

    @GET("podcast_episodes/?following=true&include=engagement")
    suspend fun fetchLibraryPodcastEpisodes(): EpisodesListResponse

    @GET
    suspend fun fetchLibraryPodcastEpisodesFrom(
        @Url pageToLoad: String,
    ): EpisodesListResponse

    @GET("video_channels/?following=true&include=engagement")
    suspend fun fetchLibraryVideoChannels(): ChannelDetailsListResponse

    @GET
    suspend fun fetchLibraryVideoChannelsFrom(
        @Url pageToLoad: String,
    ): ChannelDetailsListResponse

    @GET("podcast_channels/?following=true&include=engagement")
    suspend fun fetchLibraryPodcastChannels(): SeriesListResponse

    @GET
    suspend fun fetchLibraryPodcastChannelsFrom(
        @Url pageToLoad: String,
    ): SeriesListResponse
}
