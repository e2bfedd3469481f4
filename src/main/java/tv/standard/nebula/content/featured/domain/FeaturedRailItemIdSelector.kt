/*
 * Stateless singleton function returning a FeaturedRailItem's id, usable wherever a
 * (FeaturedRailItem) -> CharSequence is expected.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.domain.models.FeaturedRailItem

internal object FeaturedRailItemIdSelector : (FeaturedRailItem) -> CharSequence {
    override fun invoke(item: FeaturedRailItem): CharSequence = item.id
}
