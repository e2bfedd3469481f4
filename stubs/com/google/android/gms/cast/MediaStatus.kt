// Stand-in for Google Cast's com.google.android.gms.cast.MediaStatus (play-services-cast): a
// snapshot of the cast device's player and queue, as the device last reported it.
package com.google.android.gms.cast

class MediaStatus internal constructor(
    val playerState: Int,
    val idleReason: Int,
    val currentItemId: Int,
    val preloadedItemId: Int,
    val queueItems: List<MediaQueueItem>,
    val streamPosition: Long,
) {
    val mediaInfo: MediaInfo? get() = getQueueItemById(currentItemId)?.media

    fun getQueueItemById(itemId: Int): MediaQueueItem? = queueItems.firstOrNull { it.itemId == itemId }

    /** The item's index in the queue, or null when the queue has no item with that id. */
    fun getIndexById(itemId: Int): Int? = queueItems.indexOfFirst { it.itemId == itemId }.takeIf { it >= 0 }

    companion object {
        const val PLAYER_STATE_UNKNOWN = 0
        const val PLAYER_STATE_IDLE = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSED = 3
        const val PLAYER_STATE_BUFFERING = 4

        const val IDLE_REASON_NONE = 0
        const val IDLE_REASON_FINISHED = 1
        const val IDLE_REASON_CANCELED = 2
        const val IDLE_REASON_ERROR = 4
    }
}
