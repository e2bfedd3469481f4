/*
 * Shows the cast receiver's media queue in a RecyclerView and turns row taps and drags into cast
 * actions. onViewCreated gets the shared QueueDataProvider, builds a QueueListAdapter over its
 * remote client's mediaQueue, attaches an ItemTouchHelper, and installs a listener that dispatches
 * clicks by view id. A tap on a row jumps the receiver to that item, or opens
 * ExpandedControlsActivity when the item is already current. The play button toggles playback, and
 * the upcoming buttons pass the tagged item to the provider. The adapter calls back into
 * onStartDrag, which only works once onViewCreated has created the touch helper.
 */
package tv.standard.nebula.cast.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import org.json.JSONObject

import tv.standard.nebula.R
import tv.standard.nebula.cast.view.adapters.QueueListAdapter
import tv.standard.nebula.cast.view.helpers.QueueItemTouchHelperCallback
import tv.standard.nebula.content.cast.QueueDataProvider
import tv.standard.nebula.content.cast.views.activities.ExpandedControlsActivity
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.databinding.FragmentQueueListViewBinding

/**
 * Fragment that implements a Queue List View UI.
 */
class QueueListViewFragment : Fragment(R.layout.fragment_queue_list_view), QueueListAdapter.OnStartDragListener {

    /**
     * View binding for fragment_queue_list_view, read only from onViewCreated onward and from the
     * handlers it installs.
     */
    private val binding by FragmentViewBindingDelegate(FragmentQueueListViewBinding::class.java, this)

    /**
     * Assigned in onViewCreated before the touch helper callback and the event listener that
     * depend on it.
     */
    private lateinit var adapter: QueueListAdapter
    /**
     * Cached from onViewCreated; the click handlers check it for null before each use.
     */
    private var mProvider: QueueDataProvider? = null
    /**
     * Stays null until onViewCreated runs, so onStartDrag does nothing before then.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    /*
     * Android fragment lifecycle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keep this fragment instance across configuration changes
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider's remoteMediaClient supplies the mediaQueue that the adapter displays.
        mProvider = QueueDataProvider.getInstance(requireContext())

        // Passing this fragment as the drag listener lets drag handles in the rows call
        // onStartDrag.
        adapter = QueueListAdapter(
            mProvider!!.remoteMediaClient!!.mediaQueue,
            requireContext(),
            this@QueueListViewFragment,
        )
        // Marks the RecyclerView's own size as independent of adapter content changes.
        binding.queueListViewRecyclerView.setHasFixedSize(true)
        binding.queueListViewRecyclerView.adapter = adapter
        binding.queueListViewRecyclerView.layoutManager = LinearLayoutManager(activity)

        // Setup item touch helper
        val callback: ItemTouchHelper.Callback = QueueItemTouchHelperCallback(adapter)
        // The helper is kept in a field so onStartDrag can start drags by hand as well as through
        // the callback's gestures.
        mItemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.queueListViewRecyclerView)
        }
        // Row views carry their MediaQueueItem as a tag under R.string.item_queue_tag_item, which
        // is how each branch finds the item that was clicked.
        adapter.setEventListener(object : QueueListAdapter.EventListener {
            override fun onItemViewClicked(v: View) {
                when (v?.id) {
                    R.id.itemQueueContainer -> {
                        onContainerClicked(v!!)
                    }
                    R.id.itemQueuePlayImageButton -> {
                        onPlayPauseClicked()
                    }
                    R.id.itemQueuePlayUpcomingButton -> {
                        if (mProvider != null) {
                            val item = v!!.getTag(R.string.item_queue_tag_item) as MediaQueueItem
                            mProvider!!.onUpcomingPlayClicked(item)
                        }
                    }
                    R.id.itemQueueStopUpcomingButton -> {
                        if (mProvider != null) {
                            val item = v!!.getTag(R.string.item_queue_tag_item) as MediaQueueItem
                            mProvider!!.onUpcomingStopClicked(item)
                        }
                    }
                }
            }
        })
    }

    private fun onPlayPauseClicked() {
        // With no connected session the safe call skips the toggle.
        getRemoteMediaClient()?.togglePlayback()
    }

    /**
     * Reads the session from the shared CastContext on every call, so it reflects the current
     * connection; returns null when there is no session or it is not connected.
     */
    private fun getRemoteMediaClient(): RemoteMediaClient? {
        val castSession = CastContext.getSharedInstance(
            requireContext(),
        ).sessionManager.currentCastSession
        return if (castSession != null && castSession.isConnected) {
            castSession.remoteMediaClient
        } else {
            null
        }
    }

    private fun onContainerClicked(view: View) {
        // Without a connected session the tap is ignored.
        val remoteMediaClient = getRemoteMediaClient() ?: return
        val queueItem = view.getTag(R.string.item_queue_tag_item) as MediaQueueItem
        // In a detached queue, the item is first located with the provider's getPositionByItemId
        // and its item id is then passed to queueJumpToItem. A null result means the item was not
        // found, and nothing happens.
        if (mProvider != null && mProvider!!.isQueueDetached) {
            val itemPosition = mProvider!!.getPositionByItemId(queueItem.itemId)
            if (itemPosition == null) {
                // can't locate the itemId
            } else {
                // just playing back from a detached queue
                remoteMediaClient.queueJumpToItem(queueItem.itemId, JSONObject())
            }
        } else {
            // Example: if the current item id is 5 and item 7 is tapped, the receiver jumps to 7;
            // tapping 5 again opens the expanded controls instead.
            val currentId = if (mProvider != null) mProvider!!.currentItemId else null
            if (currentId == null || currentId != queueItem.itemId) {
                remoteMediaClient.queueJumpToItem(queueItem.itemId, JSONObject())
            } else {
                // user selected the same item again, bring up the expanded controls
                val castSession = CastContext.getSharedInstance(
                    requireContext().applicationContext,
                ).sessionManager.currentCastSession
                // The expanded controls open only while a cast session exists.
                if (castSession != null) {
                    val intent = Intent(activity, ExpandedControlsActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // The adapter may pass null, which is ignored.
        if (viewHolder != null) {
            mItemTouchHelper?.startDrag(viewHolder)
        }
    }
}
