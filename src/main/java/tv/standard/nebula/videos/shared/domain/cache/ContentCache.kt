/*
 * Declares the suspend contract for channel, class and featured-content data, including follow and
 * subscription state and bulk save or delete of channels. fetchChannel declares
 * ChannelNotFoundException and fetchFeaturedClasses declares Failure. The @Throws annotations
 * matter only to Java callers, since Kotlin has no checked exceptions.
 */
package tv.standard.nebula.videos.shared.domain.cache

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.domain.models.FeaturedContent

interface ContentCache {
    @Throws(ChannelNotFoundException::class)
    suspend fun fetchChannel(channelId: String): Channel
    suspend fun fetchChannels(includeEngagement: Boolean): List<Channel>
    suspend fun fetchFollowedChannels(): List<Channel>
    suspend fun fetchClasses(): List<NebulaClass>
    @Throws(Failure::class)
    suspend fun fetchFeaturedClasses(): List<FeaturedContent>
    suspend fun searchChannel(query: String): List<Channel>
    suspend fun updateChannelSubscription(subscribed: Boolean, channelId: String)
    suspend fun saveAllChannels(channels: List<Channel>)
    suspend fun fetchAndUpdateChannelSubscriptions()
    suspend fun deleteAllChannels()
}
