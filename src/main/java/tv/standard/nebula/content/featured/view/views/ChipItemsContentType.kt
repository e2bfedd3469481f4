/*
 * Adapts a per-page content-type function to the index-based form lazy lists take, by reading
 * items[index]. An out-of-range index throws.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.domain.models.FeaturedFeedPage

@Suppress("ktlint")
internal class ChipItemsContentType(
    private val items: List<FeaturedFeedPage>,
    private val contentType: Function1<FeaturedFeedPage, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
