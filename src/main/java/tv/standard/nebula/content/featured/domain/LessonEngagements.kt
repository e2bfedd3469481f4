/*
 * Fetches lesson engagement responses for the given ids through the featured pages repository,
 * keyed by string.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.classes.EngagementLessonResponse

internal suspend fun FeaturedRailFlowBuilder.getLessonEngagements(ids: String): Map<String, EngagementLessonResponse> =
    featuredPagesRepository.fetchLessonEngagement(ids)
