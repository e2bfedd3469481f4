/*
 * Contract to sync channels, which may throw SyncChannelsException, and to read the stored
 * channels.
 */
package tv.standard.nebula.content.common.domain.repositories

import tv.standard.nebula.core.domain.models.Channel

interface ContentRepository {
    @Throws(SyncChannelsException::class)
    suspend fun syncChannels()

    suspend fun fetchChannels(): List<Channel>
}
