/*
 * Serves channel, featured and class content directly from the remote APIs and maps the responses
 * to domain models using injected or default mappers. Channel and engagement listings are paged.
 * Each response carries a next URL, and the code keeps requesting it and appending results until
 * it is null or blank. Engagement data is written to the local DAO as subscription flags, so a
 * remote fetch also changes local state. Saving, deleting, single lookup, search and
 * followed-channel calls throw UnsupportedOperationException.
 */
package tv.standard.nebula.content.common.data.cache.remote

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.mappers.FeaturedContentMapper
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.data.remote.responses.FeaturedContentResponse
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class RemoteContentCache(
    private val channelApi: ChannelApi,
    private val featuredApi: FeaturedApi,
    private val channelResponseMapper: Mapper<ChannelResponse, Channel> = ChannelResponseMapper(),
    private val classMapper: NebulaClassResponseMapper = NebulaClassResponseMapper(),
    private val contentDao: ContentDao,
) : ContentCache {

    override suspend fun fetchChannels(includeEngagement: Boolean): List<Channel> {
        // The engagement flag only chooses the endpoint for the first page. Later pages come from
        // getMoreChannels in both cases.
        val response = if (includeEngagement) channelApi.fetchAllChannels() else channelApi.fetchAllChannelsNoEngagement()
        val list = response.results.toMutableList()
        val nextUrl = response.next
        nextUrl.let {
            var nextLoadUrl = it
            // Follow pagination until there is no next page
            while (!nextLoadUrl.isNullOrBlank()) {
                // Example: a first page with next set and a second page whose next is null make
                // two requests, and the list holds both pages' results in order.
                val additionalChannelsResponse = channelApi.getMoreChannels(nextLoadUrl)
                nextLoadUrl = additionalChannelsResponse.next
                list.addAll(additionalChannelsResponse.results)
            }
        }
        return channelResponseMapper.mapList(list)
    }

    override suspend fun deleteAllChannels() {
        throw UnsupportedOperationException()
    }

    override suspend fun saveAllChannels(channels: List<Channel>) {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchChannel(channelId: String): Channel {
        throw UnsupportedOperationException()
    }

    override suspend fun searchChannel(query: String): List<Channel> {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchFeaturedClasses(): List<FeaturedContent> {
        return try {
            val response = featuredApi.fetchClassHomepage()
            featuredContentMapper.mapList(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the request or the mapping becomes a Failure that carries only
            // the message. The stack trace is printed before the rethrow.
            throw Failure(e.message)
        }
    }

    /**
     * This is initialised during construction, so it is ready before fetchFeaturedClasses runs
     * even though it is declared below it.
     */
    private val featuredContentMapper: Mapper<FeaturedContentResponse, FeaturedContent> = FeaturedContentMapper()

    override suspend fun fetchAndUpdateChannelSubscriptions() {
        val response = channelApi.fetchChannelEngagement()
        val list = response.results.toMutableList()
        var nextLoadUrl = response.next
        while (!nextLoadUrl.isNullOrBlank()) {
            val additionalChannelsResponse = channelApi.getMoreChannelEngagement(nextLoadUrl)
            nextLoadUrl = additionalChannelsResponse.next
            list.addAll(additionalChannelsResponse.results)
        }
        list.forEach {
            // A channel counts as subscribed when its subscriptions list has at least one entry.
            // Every gathered channel is updated, one call each.
            contentDao.updateSubscription(it.subscriptions.isNotEmpty() ,it.id)
        }
    }

    override suspend fun fetchFollowedChannels(): List<Channel> {
        throw UnsupportedOperationException()
    }

    override suspend fun updateChannelSubscription(subscribed: Boolean, channelId: String){
        // Only the local row is written here; no remote call is made.
        contentDao.updateSubscription(subscribed, channelId)
    }

    override suspend fun fetchClasses(): List<NebulaClass> {
        return try {
            val classesResponse = featuredApi.fetchClasses()
            classesResponse.results.map { classMapper.map(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            throw Failure(e.message)
        }
    }
}
