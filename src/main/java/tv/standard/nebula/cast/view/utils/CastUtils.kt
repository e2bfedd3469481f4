package tv.standard.nebula.cast.view.utils

import com.google.android.gms.cast.MediaQueueItem

/**
 * Each element is rebuilt from the element at the same index, so queue order stays the same.
 */
object CastUtils {
    /**
     * Returns copies of the given queue items with their item IDs cleared, so the queue can be
     * loaded again as a whole. Returns an empty array for a null or empty list.
     */
    fun rebuildQueue(items: List<MediaQueueItem>?): Array<MediaQueueItem> =
        items?.takeUnless { it.isEmpty() }?.run {
            Array(size) { rebuildQueueItem(get(it)) }
        } ?: arrayOf()

    /**
     * The builder starts from the given item, so only the item ID differs from it.
     */
    private fun rebuildQueueItem(item: MediaQueueItem) =
        MediaQueueItem.Builder(item).clearItemId().build()
}
