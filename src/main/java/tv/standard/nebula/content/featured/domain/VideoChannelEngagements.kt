/*
 * Fetches follow state for video channels with the given ids from the featured pages repository.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse

internal suspend fun FeaturedRailFlowBuilder.getVideoChannelEngagements(ids: String): Map<String, ChannelFollowingResponse> =
    featuredPagesRepository.fetchVideoChannelEngagement(ids)
