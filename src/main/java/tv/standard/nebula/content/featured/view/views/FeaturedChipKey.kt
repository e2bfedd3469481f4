/*
 * Keys each chip by its uuid, so its identity follows the page rather than its position.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.domain.models.FeaturedFeedPage

@Suppress("ktlint")
internal val FeaturedChipKey: Function1<FeaturedFeedPage, Any> = { chip -> chip.uuid }
