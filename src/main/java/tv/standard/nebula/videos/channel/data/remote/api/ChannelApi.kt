/*
 * Retrofit declarations for channel lists, channel engagement, channel videos and playlist videos,
 * with fixed paths resolved against the client's base URL. The fixed-path calls fetch a first
 * page, and the @Url variants take a full page link, such as a list response's next value, to
 * fetch the pages after it. Query strings set the page size and whether engagement data is
 * embedded.
 */
package tv.standard.nebula.videos.channel.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import tv.standard.nebula.data.remote.responses.ChannelEngagement
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.videos.channel.data.remote.api.responses.ChannelEngagementListResponse
import tv.standard.nebula.videos.channel.data.remote.api.responses.ChannelListResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface ChannelApi {

    /**
     * Retrofit resolves pageToLoad against the base URL as a link would be resolved, so an
     * absolute next link is used as given.
     */
    @GET
    suspend fun getMoreChannels(@Url pageToLoad: String): ChannelListResponse

    @GET
    suspend fun getMoreChannelEngagement(@Url pageToLoad: String): ChannelEngagementListResponse

    @GET("video_channels/?include=engagement&page_size=100")
    suspend fun fetchAllChannels(): ChannelListResponse

    @GET("video_channels/?page_size=100")
    suspend fun fetchAllChannelsNoEngagement(): ChannelListResponse

    @GET("video_channels/{id}/?include=engagement")
    suspend fun fetchChannelDetails(@Path("id") channelUuid: String): ChannelResponse

    /**
     * Requests pages of 200 followed or subscribed channel engagements; the overload below returns
     * one channel's engagement instead.
     */
    @GET("video_channels/engagement/?subscriptions=true&page_size=200&following=true")
    suspend fun fetchChannelEngagement(): ChannelEngagementListResponse

    @GET("video_channels/{id}/engagement/?include=engagement&subscriptions=true")
    suspend fun fetchChannelEngagement(@Path("id") channelUuid: String): ChannelEngagement

    @GET("video_channels/{id}/video_episodes/?include=engagement")
    suspend fun fetchChannelVideos(@Path("id") channelUuid: String): VideosListResponse

    @GET
    suspend fun fetchChannelVideosFrom(@Url pageToLoad: String): VideosListResponse

    @GET("video_playlists/{id}/video_episodes?include=engagement")
    suspend fun fetchPlaylistVideos(@Path("id") playlistId: String): VideosListResponse
}
