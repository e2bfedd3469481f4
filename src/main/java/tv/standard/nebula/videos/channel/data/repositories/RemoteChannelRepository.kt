/*
 * Serves channel data from ChannelApi and maps the responses into domain models. A channel's
 * details are fetched first, then its engagement is fetched with the id from that response and
 * merged into a copy before the injected mapper builds the Channel. Video lists go through
 * videosMapper, which defaults to VideoDetailsResponseMapper. Channel videos are paged by a
 * next-page token that the caller passes back in.
 */
package tv.standard.nebula.videos.channel.data.repositories

import javax.inject.Inject

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository

class RemoteChannelRepository @Inject constructor(
    private val channelsApi: ChannelApi,
    private val mapper: Mapper<ChannelResponse, Channel>,
    private val videosMapper: Mapper<VideoDetailResponse, VideoDetail> = VideoDetailsResponseMapper(),
) : ChannelRepository {

    override suspend fun fetchAllChannels(): List<Channel> {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchFollowedChannels(): List<Channel> {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchWithId(channelId: String): Channel {
        // The two calls run one after the other because the engagement request uses response.id
        // from the details response, not the channelId argument.
        val response = channelsApi.fetchChannelDetails(channelId)
        val engagement = channelsApi.fetchChannelEngagement(response.id)

        val channelResponse = response.copy(engagement = engagement)

        return mapper.map(channelResponse)
    }

    override suspend fun search(query: String): List<Channel> {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchChannelVideos(
        channelId: String,
        pageToLoad: String?,
    ): Pair<List<VideoDetail>, String?> {
        // A null or empty token loads the first page by channel id. Otherwise the token alone
        // picks the page and channelId is not used. For example, pageToLoad "" leads to
        // fetchChannelVideos(channelId).
        val response = when {
            pageToLoad.isNullOrEmpty() -> channelsApi.fetchChannelVideos(channelId)
            else -> channelsApi.fetchChannelVideosFrom(pageToLoad)
        }

        // The nextPage value returned here is what the caller passes back as pageToLoad to get the
        // following page.
        return videosMapper.mapList(response.results) to response.nextPage
    }

    override suspend fun fetchChannelPlaylistVideos(playlistId: String): List<VideoDetail> =
        try {
            val response = channelsApi.fetchPlaylistVideos(playlistId)

            videosMapper.mapList(response.results)
        } catch (ex: Exception) {
            // The stack trace is printed and the same exception is rethrown, so callers still see
            // the failure.
            ex.printStackTrace()
            throw ex
        }
}
