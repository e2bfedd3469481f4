/*
 * Holds a featured rail entry together with its video detail as one UI item.
 */
package tv.standard.nebula.content.featured.view.state

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.FeaturedRailItem

data class FeaturedVideoItemUi(
    val railItem: FeaturedRailItem,
    val videoDetail: VideoDetail
)
