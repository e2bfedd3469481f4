/*
 * Serves channels from the local DAO and turns stored ChannelEntity rows into domain Channel
 * objects through an injectable mapper, ChannelEntityMapper by default. Reads map entity lists
 * forward, and saves map channels back to entities before writing. Featured content and classes
 * come back empty. Refreshing subscriptions throws, while setting one channel's subscription flag
 * is passed to the DAO.
 */
package tv.standard.nebula.content.common.data.cache.local

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity
import tv.standard.nebula.videos.shared.data.local.mappers.ChannelEntityMapper
import tv.standard.nebula.videos.shared.domain.cache.ChannelNotFoundException
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class LocalContentCache(
    private val contentDao: ContentDao,
    private val channelEntityMapper: Mapper<ChannelEntity, Channel> = ChannelEntityMapper(),
) : ContentCache {

    /**
     * The includeEngagement flag is ignored, so every stored channel is returned either way.
     */
    override suspend fun fetchChannels(includeEngagement: Boolean): List<Channel> {
        return channelEntityMapper.mapList(contentDao.fetchAllChannels())
    }

    override suspend fun fetchFollowedChannels(): List<Channel> {
        // A null result from the DAO becomes an empty list instead of failing.
        return channelEntityMapper.mapList(contentDao.getFollowedChannels().orEmpty())
    }

    override suspend fun saveAllChannels(channels: List<Channel>) {
        return contentDao.saveAllChannels(
            channels = channelEntityMapper.mapListReverse(channels),
        )
    }

    override suspend fun deleteAllChannels() {
        return contentDao.deleteAllChannels()
    }

    override suspend fun fetchChannel(channelId: String): Channel {
        // Any failure is rethrown as ChannelNotFoundException, so callers see one error type: a
        // missing row, a DAO error or a mapping error.
        return try {
            channelEntityMapper.map(
                (contentDao.fetchChannel(channelUuid = channelId) ?: throw ChannelNotFoundException()).also {
                    // Social links are loaded by a separate query and attached to the entity
                    // before mapping.
                    it.socialLinks = contentDao.fetchSocialLinks(channelId)
                },
            )
        } catch (e: Exception) {
            throw ChannelNotFoundException()
        }
    }

    override suspend fun searchChannel(query: String): List<Channel> {
        return channelEntityMapper.mapList(
            contentDao.searchChannel(query),
        )
    }

    override suspend fun fetchFeaturedClasses(): List<FeaturedContent> {
        return emptyList()
    }

    override suspend fun fetchClasses(): List<NebulaClass> {
        // The local cache holds no classes, so this is always empty.
        return emptyList()
    }

    /**
     * This local cache cannot refresh subscriptions, so callers must not invoke it here.
     */
    override suspend fun fetchAndUpdateChannelSubscriptions() {
        throw UnsupportedOperationException()
    }

    override suspend fun updateChannelSubscription(subscribed: Boolean, channelId: String) {
        contentDao.updateSubscription(subscribed, channelId)
    }
}
