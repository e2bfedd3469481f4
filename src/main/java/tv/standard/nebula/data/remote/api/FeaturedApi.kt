/*
 * Declares the Retrofit suspend endpoints for featured pages, rails, classes, podcasts and
 * engagement data. Each call returns the converted body, and by Retrofit's suspend support it
 * throws HttpException on a non-2xx status. The @Url methods fetch from an address chosen at
 * runtime, and each one is tied to a single element type for the rail kind it parses.
 */
package tv.standard.nebula.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.data.remote.responses.FeaturedContentResponse
import tv.standard.nebula.data.remote.responses.FeaturedPageLayoutResponse
import tv.standard.nebula.data.remote.responses.FeaturedPagesResponse
import tv.standard.nebula.data.remote.responses.FeaturedRailItemResponse
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementsListResponse
import tv.standard.nebula.data.remote.responses.channel.ChannelEngagementListResponse
import tv.standard.nebula.data.remote.responses.classes.ClassEngagementListResponse
import tv.standard.nebula.data.remote.responses.classes.ClassesResponse
import tv.standard.nebula.data.remote.responses.classes.LessonEngagementListResponse
import tv.standard.nebula.data.remote.responses.classes.LessonResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassWithoutLessonsResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse

interface FeaturedApi {
    /**
     * A path with a leading slash is resolved from the host root and drops any path in the base
     * URL. A path without one, such as featured_pages/, is appended to the base URL's path.
     */
    @GET("/classes/")
    suspend fun fetchClasses(): ClassesResponse

    @GET("/featured/classes/")
    suspend fun fetchClassHomepage(): List<FeaturedContentResponse>

    @GET("featured_pages/")
    suspend fun getFeaturedPagesList(): List<FeaturedPagesResponse>

    /**
     * Retrofit URL-encodes the uuid and substitutes it into the path segment.
     */
    @GET("featured_pages/{uuid}/")
    suspend fun getFeaturedLayoutList(
        @Path("uuid") uuid: String
    ): FeaturedPageLayoutResponse

    @GET
    suspend fun getFeaturedRail(@Url url: String): List<FeaturedRailItemResponse>

    /**
     * type fills the first path segment, so one method serves any content kind that has an
     * /engagement/ endpoint. ids is sent as a single query value.
     */
    @GET("/{type}/engagement/")
    suspend fun getEngagement(
        @Path("type") type: String,
        @Query("ids") ids: String
    ): MediaEpisodeEngagementsListResponse

    @GET("featured/{slug}/")
    suspend fun getFeaturedRails(@Path("slug") slug: String): List<FeaturedContentResponse>

    /**
     * The boolean is sent as the query text show_empty_rails=true or show_empty_rails=false.
     */
    @GET("featured")
    suspend fun requestFeatured(@Query("show_empty_rails") showEmptyRails: Boolean): List<FeaturedContentResponse>

    @GET("/classes/engagement/")
    suspend fun getClassEngagement(
        @Query("ids") ids: String
    ): ClassEngagementListResponse

    @GET("/lessons/engagement/")
    suspend fun getLessonEngagement(
        @Query("ids") ids: String
    ): LessonEngagementListResponse

    @GET("/video_channels/engagement/")
    suspend fun getVideoChannelsEngagement(@Query("ids") ids: String): ChannelEngagementListResponse

    @GET("/podcast_channels/engagement/")
    suspend fun getPodcastChannelsEngagement(@Query("ids") ids: String): ChannelEngagementListResponse

    @GET
    suspend fun getNebulaClassRail(@Url url: String): List<NebulaClassWithoutLessonsResponse>

    @GET
    suspend fun getNebulaLessonRail(@Url url: String): List<LessonResponse>

    @GET
    suspend fun getPodcastRail(@Url url: String): List<SeriesResponse>

    @GET
    suspend fun getPodcastEpisodeRail(@Url url: String): List<EpisodesResponse>

    @GET
    suspend fun getVideoChannelRail(@Url url: String): List<ChannelResponse>
}
