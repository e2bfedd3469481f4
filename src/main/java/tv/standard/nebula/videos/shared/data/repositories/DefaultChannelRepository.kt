/*
 * Serves channel data by delegating every read to a ContentCache. Single-channel lookup and search
 * wrap any cache exception in FetchChannelException or SearchChannelException with the original as
 * cause, while the two list fetches pass failures through unchanged. Search results are re-sorted
 * by title, and both video-listing methods throw UnsupportedOperationException on every call.
 */
package tv.standard.nebula.videos.shared.data.repositories

import javax.inject.Inject
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.shared.domain.cache.ContentCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.videos.shared.domain.repositories.FetchChannelException
import tv.standard.nebula.videos.shared.domain.repositories.SearchChannelException

class DefaultChannelRepository @Inject constructor(
    private val cache: ContentCache,
) : ChannelRepository {
    override suspend fun fetchAllChannels(): List<Channel> {
        return cache.fetchChannels(false)
    }

    override suspend fun fetchFollowedChannels(): List<Channel> {
        return cache.fetchFollowedChannels()
    }

    /**
     * Any failure from the cache reaches callers only as FetchChannelException wrapping the
     * cause.
     */
    override suspend fun fetchWithId(channelId: String): Channel {
        return try {
            cache.fetchChannel(channelId)
        } catch (ex: Exception) {
            throw FetchChannelException(ex)
        }
    }

    override suspend fun fetchChannelVideos(
        channelId: String,
        pageToLoad: String?
    ): Pair<List<VideoDetail>, String?> {
        // Every call throws, whatever the channel id or page token.
        throw UnsupportedOperationException()
    }

    override suspend fun search(query: String): List<Channel> {
        return try {
            // Titles are compared as strings in descending order, so Beta is listed before Alpha;
            // the sort runs inside the try, so its failures are wrapped too.
            cache.searchChannel(query).sortedByDescending { it.title }
        } catch (ex: Exception) {
            throw SearchChannelException(ex)
        }
    }

    override suspend fun fetchChannelPlaylistVideos(playlistId: String): List<VideoDetail> {
        throw UnsupportedOperationException()
    }
}
