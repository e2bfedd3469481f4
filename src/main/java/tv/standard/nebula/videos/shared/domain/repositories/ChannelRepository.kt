/*
 * Suspending contract for loading one channel, all or followed channels, a channel's videos page
 * by page with a nullable token, and playlist videos; only fetchWithId and search declare a thrown
 * failure type.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail

interface ChannelRepository {
    @Throws(FetchChannelException::class)
    suspend fun fetchWithId(channelId: String): Channel
    suspend fun fetchAllChannels(): List<Channel>
    suspend fun fetchChannelVideos(channelId: String, pageToLoad: String?): Pair<List<VideoDetail>, String?>
    suspend fun fetchFollowedChannels(): List<Channel>
    suspend fun fetchChannelPlaylistVideos(playlistId: String): List<VideoDetail>
    @Throws(SearchChannelException::class)
    suspend fun search(query: String): List<Channel>
}
