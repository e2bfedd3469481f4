/*
 * Fetches video episode engagements by passing the "video_episodes" kind and the ids to the shared
 * engagement fetch.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse

internal suspend fun FeaturedRailFlowBuilder.getVideoEngagements(ids: String): Map<String, MediaEpisodeEngagementResponse> =
    featuredPagesRepository.fetchEngagement("video_episodes", ids)
