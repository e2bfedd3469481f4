// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.MediaQueue
// (play-services-cast-framework): the sender's copy of the device queue, kept up to date from the
// statuses the device reports.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaQueueItem

class MediaQueue internal constructor() {
    private var items: List<MediaQueueItem> = emptyList()
    private val callbacks = ArrayList<Callback>()

    val itemCount: Int get() = items.size

    val itemIds: IntArray get() = items.map { it.itemId }.toIntArray()

    fun getItemAtIndex(index: Int): MediaQueueItem? = items.getOrNull(index)

    fun itemIdAtIndex(index: Int): Int = items.getOrNull(index)?.itemId ?: MediaQueueItem.INVALID_ITEM_ID

    internal fun update(newItems: List<MediaQueueItem>) {
        items = newItems
        callbacks.toList().forEach { it.itemsReloaded() }
    }

    fun registerCallback(callback: Callback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    abstract class Callback {
        open fun itemsReloaded() {}
    }
}
