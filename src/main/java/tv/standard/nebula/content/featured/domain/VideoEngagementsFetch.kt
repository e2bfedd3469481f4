/*
 * Suspending helper that fetches episode engagement responses for the given ids from
 * featuredPagesRepository, always using the "video_episodes" type.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse

internal suspend fun FeaturedRailFlowBuilder.fetchVideoEngagements(ids: String): Map<String, MediaEpisodeEngagementResponse> {
    return featuredPagesRepository.fetchEngagement(
        "video_episodes",
        ids
    )
}
