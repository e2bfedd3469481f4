/*
 * Fetches podcast episode engagements by passing the "podcast_episodes" kind and the ids to the
 * shared engagement fetch.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse

internal suspend fun FeaturedRailFlowBuilder.getPodcastEpisodeEngagements(ids: String): Map<String, MediaEpisodeEngagementResponse> =
    featuredPagesRepository.fetchEngagement("podcast_episodes", ids)
