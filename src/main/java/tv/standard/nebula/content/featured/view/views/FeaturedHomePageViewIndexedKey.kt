/*
 * Adapts a key function taking index and item into a lookup by index alone.
 */
package tv.standard.nebula.content.featured.view.views

internal class FeaturedHomePageViewIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) {
    operator fun invoke(index: Int) = key.invoke(index, items[index])
}
