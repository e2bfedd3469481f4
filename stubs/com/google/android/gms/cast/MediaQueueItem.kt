// Stand-in for Google Cast's com.google.android.gms.cast.MediaQueueItem (play-services-cast): one
// entry of the cast device's queue. The device gives each item its id when the item joins its
// queue.
package com.google.android.gms.cast

class MediaQueueItem private constructor(
    val media: MediaInfo?,
    val itemId: Int,
    val autoplay: Boolean,
    val startTime: Double,
    val preloadTime: Double,
) {
    /** A copy of this item carrying the id the device gave it. */
    internal fun withItemId(id: Int) = MediaQueueItem(media, id, autoplay, startTime, preloadTime)

    class Builder {
        private val media: MediaInfo?
        private var itemId = INVALID_ITEM_ID
        private var autoplay = true
        private var startTime = 0.0
        private var preloadTime = 0.0

        constructor(media: MediaInfo) {
            this.media = media
        }

        constructor(item: MediaQueueItem) {
            media = item.media
            itemId = item.itemId
            autoplay = item.autoplay
            startTime = item.startTime
            preloadTime = item.preloadTime
        }

        fun setAutoplay(autoplay: Boolean) = apply { this.autoplay = autoplay }
        fun setStartTime(startTime: Double) = apply { this.startTime = startTime }
        fun setPreloadTime(preloadTime: Double) = apply { this.preloadTime = preloadTime }
        fun clearItemId() = apply { itemId = INVALID_ITEM_ID }
        fun build() = MediaQueueItem(media, itemId, autoplay, startTime, preloadTime)
    }

    companion object {
        const val INVALID_ITEM_ID = 0
    }
}
