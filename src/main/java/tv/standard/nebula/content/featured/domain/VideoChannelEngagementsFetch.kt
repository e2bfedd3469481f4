/*
 * Suspending helper that fetches channel following responses keyed by string for the given ids,
 * delegating to the builder's featuredPagesRepository.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse

internal suspend fun FeaturedRailFlowBuilder.fetchVideoChannelEngagements(ids: String): Map<String, ChannelFollowingResponse> {
    return featuredPagesRepository.fetchVideoChannelEngagement(
        ids
    )
}
