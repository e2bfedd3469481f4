/*
 * Copies channels from a remote cache into a local one and serves reads only from the local side.
 * syncChannels needs a connection, replaces the local channels, then refreshes subscriptions, and
 * turns any failure into SyncChannelsException.
 */
package tv.standard.nebula.content.common.data.repositories

import tv.standard.nebula.content.common.domain.repositories.ContentRepository
import tv.standard.nebula.content.common.domain.repositories.SyncChannelsException
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class DefaultContentRepository(
    private val networkManager: NetworkManager,
    private val remoteContentCache: ContentCache,
    private val localContentCache: ContentCache
) : ContentRepository {
    @Throws(SyncChannelsException::class)
    override suspend fun syncChannels() {
        // With no connection, sync returns without throwing and leaves the local channels as they
        // were.
        if (!networkManager.hasInternetConnection()) {
            return
        }
        try {
            val channels = remoteContentCache.fetchChannels(includeEngagement = true)
            // An empty remote list skips the delete, so stored channels are not cleared.
            if (channels.isNotEmpty()) {
                localContentCache.deleteAllChannels()
            }
            localContentCache.saveAllChannels(channels)
            remoteContentCache.fetchAndUpdateChannelSubscriptions()
        } catch (e: Exception) {
            e.printStackTrace()
            throw SyncChannelsException(e)
        }
    }

    override suspend fun fetchChannels(): List<Channel> =
        localContentCache.fetchChannels(includeEngagement = false)
}
