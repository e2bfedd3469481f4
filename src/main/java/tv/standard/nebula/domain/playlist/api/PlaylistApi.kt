/*
 * Retrofit suspend endpoints that all return VideosListResponse; both fixed paths ask for
 * engagement to be included, and later pages load by URL.
 */
package tv.standard.nebula.domain.playlist.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import tv.standard.nebula.videos.shared.data.remote.responses.VideosListResponse

interface PlaylistApi {

    @GET("/video_episodes/?first=true&include=engagement")
    suspend fun getNebulaFirstVideos(): VideosListResponse

    @GET
    suspend fun getPlaylistNextPage(
        @Url pageToLoad: String
    ): VideosListResponse

    @GET("/user_playlists/{userPlaylistSlug}/video_episodes/?include=engagement")
    suspend fun getUserPlaylistVideos(
        @Path("userPlaylistSlug") playlistSlug: String
    ): VideosListResponse
}
