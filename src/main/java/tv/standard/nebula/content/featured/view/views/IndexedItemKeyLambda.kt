package tv.standard.nebula.content.featured.view.views

/**
 * Maps an item index to the key of the item at that position, for indexed lazy items.
 */
class IndexedItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
