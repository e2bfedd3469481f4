/*
 * Declares Retrofit suspend endpoints for a user's engagement with content: adding and removing
 * videos and podcast episodes in saved playlists, fetching engagement lists changed after a
 * cutoff, setting, clearing or completing playback progress for videos, lessons and podcast
 * episodes, and following or unfollowing channels. Retrofit builds the implementation from these
 * annotations, and each call suspends until its HTTP exchange ends. Calls typed Response<Unit>
 * give the caller the status to check; calls returning a body or Unit throw on a non-2xx reply.
 * Paths that start with a slash replace the base URL's path, while the others resolve relative to
 * it.
 */
package tv.standard.nebula.videos.following.data.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementsListResponse
import tv.standard.nebula.podcasts.content.data.repositories.api.requests.PodcastSavedEpisodesRequest
import tv.standard.nebula.videos.following.data.cache.remote.CompleteMediaRequest
import tv.standard.nebula.videos.following.data.cache.remote.UpdateMediaProgressRequest
import tv.standard.nebula.videos.following.data.remote.request.VideoWatchLaterRequest

interface EngagementApi {
    /**
     * The include=engagement query is part of the fixed path, and the Unit return means any
     * response body is not read.
     */
    @POST("/user_playlists/watch-later/video_episodes/?include=engagement")
    suspend fun addVideoToWatchLater(
        @Body watchLaterRequest: VideoWatchLaterRequest
    )

    @HTTP(method = "DELETE", path = "/user_playlists/watch-later/video_episodes/", hasBody = true)
    suspend fun removeVideoFromWatchLater(
        @Body watchLaterRequest: VideoWatchLaterRequest
    ): Response<Unit>

    @POST("/user_podcast_playlists/saved-episodes/podcast_episodes/")
    suspend fun addEpisodeToSavedEpisodes(
        @Body savedEpisodesRequest: PodcastSavedEpisodesRequest
    )

    @HTTP(method = "DELETE", path = "/user_podcast_playlists/saved-episodes/podcast_episodes/", hasBody = true)
    suspend fun removeEpisodeFromSavedEpisodes(
        @Body savedEpisodesRequest: PodcastSavedEpisodesRequest
    ): Response<Unit>

    /**
     * The caller's cutoff string becomes the engagement_updated_after parameter, sent with the
     * fixed published_at ordering and a page size of 200.
     */
    @POST("video_episodes/engagement?ordering=published_at&page_size=200")
    suspend fun getVideoEpisodeEngagementsList(
        @Query("engagement_updated_after") engagementUpdatedAfter: String
    ): MediaEpisodeEngagementsListResponse

    @POST("podcast_episodes/engagement?ordering=published_at&page_size=200")
    suspend fun getPodcastEpisodeEngagementsList(
        @Query("engagement_updated_after") engagementUpdatedAfter: String
    ): MediaEpisodeEngagementsListResponse

    /**
     * This call and completeVideoProgress use the same path and verb and differ only in body:
     * "value" here, "completed" there.
     */
    @PATCH("video_episodes/{id}/progress/")
    suspend fun updateVideoProgress(
        @Path("id") mediaId: String,
        @Body updateMediaProgressRequest: UpdateMediaProgressRequest
    ): EngagementProgressResponse

    /**
     * Returns Response<Unit>, so a failed status comes back to the caller rather than being
     * thrown.
     */
    @DELETE("video_episodes/{id}/progress/")
    suspend fun removeVideoProgress(@Path("id") mediaId: String): Response<Unit>

    @PATCH("video_episodes/{id}/progress/")
    suspend fun completeVideoProgress(
        @Path("id") mediaId: String,
        @Body completeMediaRequest: CompleteMediaRequest
    ): EngagementProgressResponse

    @PATCH("lessons/{id}/progress/")
    suspend fun updateLessonProgress(
        @Path("id") mediaId: String,
        @Body updateMediaProgressRequest: UpdateMediaProgressRequest
    ): EngagementProgressResponse

    @DELETE("lessons/{id}/progress/")
    suspend fun removeLessonProgress(@Path("id") mediaId: String): Response<Unit>

    @PATCH("lessons/{id}/progress/")
    suspend fun completeLessonProgress(
        @Path("id") mediaId: String,
        @Body completeMediaRequest: CompleteMediaRequest
    ): EngagementProgressResponse

    @PATCH("podcast_episodes/{id}/progress/")
    suspend fun updatePodcastProgress(
        @Path("id") mediaId: String,
        @Body updateMediaProgressRequest: UpdateMediaProgressRequest
    ): EngagementProgressResponse

    @DELETE("podcast_episodes/{id}/progress/")
    suspend fun removeEpisodeProgress(@Path("id") episodeId: String): Response<Unit>

    /**
     * Sends the same path, verb and body as completePodcastProgress.
     */
    @PATCH("podcast_episodes/{id}/progress/")
    suspend fun completeEpisodeProgress(
        @Path("id") episodeId: String,
        @Body completeMediaRequest: CompleteMediaRequest
    ): EngagementProgressResponse

    @PATCH("podcast_episodes/{id}/progress/")
    suspend fun completePodcastProgress(
        @Path("id") mediaId: String,
        @Body completeMediaRequest: CompleteMediaRequest
    ): EngagementProgressResponse

    /**
     * Returns Unit, so an error status is thrown, while unfollow returns the status to its caller.
     */
    @POST("video_channels/{id}/follow/")
    suspend fun follow(@Path("id") channelUuid: String)

    @DELETE("video_channels/{id}/follow/")
    suspend fun unfollow(@Path("id") channelUuid: String): Response<Unit>
}
