/*
 * Fetches follow state for podcast channels with the given ids from the featured pages repository.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse

internal suspend fun FeaturedRailFlowBuilder.getPodcastChannelEngagements(ids: String): Map<String, ChannelFollowingResponse> =
    featuredPagesRepository.fetchPodcastChannelEngagement(ids)
