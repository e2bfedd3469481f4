// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.MediaQueueRecyclerViewAdapter
// (play-services-cast-framework): a RecyclerView adapter over a MediaQueue that rebinds its rows
// when the queue changes.
package com.google.android.gms.cast.framework.media

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.MediaQueueItem

abstract class MediaQueueRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(val mediaQueue: MediaQueue) :
    RecyclerView.Adapter<VH>() {

    init {
        mediaQueue.registerCallback(object : MediaQueue.Callback() {
            override fun itemsReloaded() {
                notifyDataSetChanged()
            }
        })
    }

    fun getItem(position: Int): MediaQueueItem? = mediaQueue.getItemAtIndex(position)

    override fun getItemCount(): Int = mediaQueue.itemCount

    override fun getItemId(position: Int): Long = mediaQueue.itemIdAtIndex(position).toLong()
}
