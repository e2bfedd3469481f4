/*
 * Turns a per-page key function into an index-based key lookup through items[index], so the index
 * must be within items.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.domain.models.FeaturedFeedPage

@Suppress("ktlint")
internal class ChipItemsKey(
    private val items: List<FeaturedFeedPage>,
    private val key: Function1<FeaturedFeedPage, Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
