/*
 * Converts featured rail items into VideoDetail models with one list call, delegating all mapping
 * to the builder's videoDetailMapper.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.FeaturedRailItem

internal fun FeaturedRailFlowBuilder.mapVideoDetails(railCollectionItems: List<FeaturedRailItem>): List<VideoDetail> {
    return videoDetailMapper.mapList(
        railCollectionItems
    )
}
