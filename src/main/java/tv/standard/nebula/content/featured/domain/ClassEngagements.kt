/*
 * Fetches class engagement responses for the given ids through the featured pages repository.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.classes.ClassEngagementResponse

internal suspend fun FeaturedRailFlowBuilder.getClassEngagements(ids: String): Map<String, ClassEngagementResponse> =
    featuredPagesRepository.fetchClassEngagement(ids)
