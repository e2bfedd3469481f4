/*
 * Shows a Cast MediaQueue as a RecyclerView of rows, each with title, subtitle, artist, duration
 * and thumbnail, and supports drag-to-reorder and swipe-to-remove through QueueDataProvider. Any
 * change reported by the provider rebinds the whole list, while a drag move updates the provider
 * first and then calls notifyItemMoved. Clicks on a row and on its three buttons share one
 * listener that passes the view to an optional EventListener. Each bind compares the row's item by
 * identity with the provider's current and upcoming items to pick which controls are visible. For
 * the current row, the play/pause icon comes from the live Cast session's player state.
 */
package tv.standard.nebula.cast.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.MediaQueueRecyclerViewAdapter
import tv.standard.nebula.R
import tv.standard.nebula.cast.view.helpers.QueueItemTouchHelperCallback
import tv.standard.nebula.content.cast.QueueDataProvider
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

class QueueListAdapter(
    mediaQueue: MediaQueue,
    context: Context,
    private val startDragListener: OnStartDragListener
) : MediaQueueRecyclerViewAdapter<QueueListAdapter.QueueItemViewHolder>(mediaQueue),
    QueueItemTouchHelperCallback.ItemTouchHelperAdapter {

    private var eventListener: EventListener? = null
    private val queueDataProvider: QueueDataProvider = QueueDataProvider.getInstance(context)
    private val appContext: Context = context.applicationContext
    /**
     * The tag is only used for logging the item id, and the click is forwarded whether or not the
     * tag is set.
     */
    private val mItemViewOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view.getTag(R.string.item_queue_tag_item) != null) {
            val item = view.getTag(R.string.item_queue_tag_item) as MediaQueueItem
            Log.d(TAG, "${item.itemId}")
        }
        onItemViewClick(view)
    }

    init {
        // Any queue data change triggers a full rebind through notifyDataSetChanged rather than a
        // per-row update.
        queueDataProvider.setOnQueueDataChangedListener(
            object : QueueDataProvider.OnQueueDataChangedListener {
                override fun onQueueDataChanged() {
                    notifyDataSetChanged()
                }
            }
        )
        // Set in init so it happens before any RecyclerView observer attaches; RecyclerView
        // refuses to change this flag once observers are registered.
        setHasStableIds(true)
    }

    private fun onItemViewClick(view: View) {
        eventListener?.onItemViewClicked(view)
    }

    override fun onItemDismiss(position: Int) {
        // Removal goes to the provider only, and this method makes no notify call itself.
        queueDataProvider.removeFromQueue(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // A drag that ends on its own slot, for example from 2 to 2, reports no move, so nothing
        // is reordered.
        if (fromPosition == toPosition) {
            return false
        }
        // The provider is reordered before the notify, so any rebind that follows reads items in
        // their new order.
        queueDataProvider.moveItem(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_content_queue, parent, false)
        return QueueItemViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: QueueItemViewHolder, position: Int) {
        Log.d(TAG, "[upcoming] onBindViewHolder() for position: $position")
        // MediaQueue can return null for an item it has not fetched yet; the row is then left as
        // it is.
        val item = getItem(position) ?: return
        // Each clickable view carries the item as a tag so the shared click listener can read it
        // back.
        holder.container.setTag(R.string.item_queue_tag_item, item)
        holder.playPauseButton.setTag(R.string.item_queue_tag_item, item)
        holder.playUpcomingButton.setTag(R.string.item_queue_tag_item, item)
        holder.stopUpcomingButton.setTag(R.string.item_queue_tag_item, item)
        holder.container.setOnClickListener(mItemViewOnClickListener)
        holder.playPauseButton.setOnClickListener(mItemViewOnClickListener)
        holder.playUpcomingButton.setOnClickListener(mItemViewOnClickListener)
        holder.stopUpcomingButton.setOnClickListener(mItemViewOnClickListener)
        val media = item.media
        val mediaMetadata = media?.metadata
        holder.titleView.text =
            mediaMetadata?.getString(MediaMetadata.KEY_TITLE)
        val subtitle = mediaMetadata?.getString(MediaMetadata.KEY_SUBTITLE)
        // When there is no subtitle, the old text stays in the view, but the view is hidden just
        // below.
        if (subtitle != null) {
            holder.subtitleView.text = subtitle
        }
        holder.subtitleView.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        holder.descriptionView.text = mediaMetadata?.getString(MediaMetadata.KEY_ARTIST)
        // Duration is read from a custom "duration" metadata key as a ready-made string, not
        // computed from the stream.
        holder.durationTextView.text = mediaMetadata?.getString("duration")
        // Only the first image is used, loaded with all corners rounded by 8; rows without images
        // get their drawable cleared so a recycled view shows no stale picture.
        if (mediaMetadata != null && !mediaMetadata.images.isNullOrEmpty()) {
            val url = mediaMetadata.images[0]
                ?.url
            holder.imageView.download(url.toString(), NebulaCornerType.All(8))
        } else {
            holder.imageView.setImageDrawable(null)
        }
        // Dragging begins on touch down, with no long press. Returning false lets the handle still
        // receive its normal touch handling.
        holder.dragHandle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                startDragListener.onStartDrag(holder)
            }
            false
        }
        // The comparison uses === (object identity), so only the exact instance the provider
        // returns counts as current or upcoming, not an equal copy.
        if (item === queueDataProvider.getCurrentItem()) {
            holder.updateControlsStatus(QueueItemViewHolder.CURRENT)
            // This runs after updateControlsStatus so it can hide the button that CURRENT just
            // made visible when there is no session or no playing or paused state.
            updatePlayPauseButtonImageResource(holder.playPauseButton)
        } else if (item === queueDataProvider.getUpcomingItem()) {
            holder.updateControlsStatus(QueueItemViewHolder.UPCOMING)
        } else {
            holder.updateControlsStatus(QueueItemViewHolder.NONE)
            holder.playPauseButton.visibility = View.GONE
        }
    }

    /**
     * Shows a pause icon while playing and a play icon while paused. When there is no remote media
     * client, or for any other player state such as buffering or idle, the button is hidden.
     */
    private fun updatePlayPauseButtonImageResource(playPause: ImageButton) {
        val castSession =
            CastContext.getSharedInstance(appContext).sessionManager.currentCastSession
        val remoteMediaClient = castSession?.remoteMediaClient
        if (remoteMediaClient == null) {
            playPause.visibility = View.GONE
            return
        }
        when (remoteMediaClient.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> playPause.setImageResource(PAUSE_RESOURCE)
            MediaStatus.PLAYER_STATE_PAUSED -> playPause.setImageResource(PLAY_RESOURCE)
            else -> playPause.visibility = View.GONE
        }
    }

    fun setEventListener(eventListener: EventListener?) {
        this.eventListener = eventListener
    }

    /**
     * Receives the row's holder on touch down of its drag handle, so the host can start an
     * ItemTouchHelper drag.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
    }

    interface EventListener {
        fun onItemViewClicked(view: View)
    }

    /**
     * Hooks for a row being picked up and released by the touch helper.
     */
    interface ItemTouchHelperViewHolder {
        fun onItemSelected()
        fun onItemClear()
    }

    class QueueItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {

        var imageView: ImageView
        var container: ViewGroup
        var dragHandle: ImageButton
        val playPauseButton: ImageButton
        val playUpcomingButton: ImageButton
        val stopUpcomingButton: ImageButton
        private val upcomingControls: ViewGroup
        var titleView: TextView
        var subtitleView: TextView
        var descriptionView: TextView
        var durationTextView: TextView

        override fun onItemSelected() {
        }

        override fun onItemClear() {
            // Color value 0 is fully transparent, which clears any highlight applied while the row
            // was selected.
            itemView.setBackgroundColor(0)
        }

        init {
            playPauseButton = itemView.findViewById(R.id.itemQueuePlayImageButton)
            upcomingControls = itemView.findViewById(R.id.itemQueueControls)
            playUpcomingButton = itemView.findViewById(R.id.itemQueuePlayUpcomingButton)
            stopUpcomingButton = itemView.findViewById(R.id.itemQueueStopUpcomingButton)
            imageView = itemView.findViewById(R.id.itemQueueImageView)
            container = itemView.findViewById(R.id.itemQueueContainer)
            dragHandle = itemView.findViewById(R.id.itemQueueDragImageButton)
            titleView = itemView.findViewById(R.id.itemQueueTitleTextView)
            subtitleView = itemView.findViewById(R.id.itemQueueSubtitleTextView)
            descriptionView = itemView.findViewById(R.id.itemQueueChannelTextView)
            durationTextView = itemView.findViewById(R.id.itemQueueDurationTextView)
        }

        /**
         * The drag icon is reset on every bind. CURRENT shows only play/pause, UPCOMING shows only
         * the upcoming controls group, and any other value hides both.
         */
        fun updateControlsStatus(@ControlStatus status: Int) {
            dragHandle.setImageResource(DRAG_HANDLER_DARK_RESOURCE)
            when (status) {
                CURRENT -> {
                    playPauseButton.visibility = View.VISIBLE
                    upcomingControls.visibility = View.GONE
                }
                UPCOMING -> {
                    playPauseButton.visibility = View.GONE
                    upcomingControls.visibility = View.VISIBLE
                }
                else -> {
                    playPauseButton.visibility = View.GONE
                    upcomingControls.visibility = View.GONE
                }
            }
        }

        /**
         * Source-only IntDef that lets lint check that callers pass CURRENT, UPCOMING or NONE.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CURRENT, UPCOMING, NONE)
        private annotation class ControlStatus

        companion object {
            const val CURRENT = 0
            const val UPCOMING = 1
            const val NONE = 2
        }
    }

    companion object {
        private val DRAG_HANDLER_DARK_RESOURCE = R.drawable.ic_drag
        private val PAUSE_RESOURCE = R.drawable.exo_icon_pause_blue
        private val PLAY_RESOURCE = R.drawable.exo_icon_play_blue
        private const val TAG = "QueueListAdapter"
    }
}
