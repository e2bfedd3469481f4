/*
 * Suspend contract for video data: paged fetching by optional category, lookup by UUID, latest and
 * downloaded lists, slug-to-UUID updates and saving playback position. fetchVideos takes a
 * nullable page token and returns the videos together with a nullable next token. @Throws lists
 * the exceptions that fetchVideoById and savePlayback may surface to Java callers.
 */
package tv.standard.nebula.videos.shared.domain.cache

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.shared.data.remote.VideoDetailsFetchException
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException

interface VideoCache {
    suspend fun fetchVideos(category: String?, pageToLoad: String?): Pair<List<VideoDetail>, String?>
    @Throws(VideoDetailsFetchException::class, AuthorizationException::class)
    suspend fun fetchVideoById(videoUuid: String): VideoDetail
    suspend fun fetchLatestVideos(): List<VideoDetail>
    suspend fun fetchDownloadedVideos(): List<VideoDetail>
    suspend fun updateVideoUuid(slug: String, uuid: String)
    @Throws(SavePlaybackException::class)
    suspend fun savePlayback(videoId: String, playTime: Long, played: Boolean)
}
