/*
 * Forwards drag and swipe gestures by adapter position to an ItemTouchHelperAdapter, and tells
 * ItemTouchHelperViewHolder holders when a gesture starts and when it ends.
 */
package tv.standard.nebula.cast.view.helpers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.cast.view.adapters.QueueListAdapter

/**
 * Drag up or down reorders the queue, a swipe to either side removes the item.
 */
class QueueItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * A drag begins only when other code calls ItemTouchHelper.startDrag, not on long press.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dragging row 3 over row 1 calls onItemMove(3, 1); its result tells ItemTouchHelper
        // whether the move happened.
        return adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position may be RecyclerView.NO_POSITION, -1, while a layout is pending; it is
        // passed on unchecked.
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // viewHolder is null on the return to idle, so only gesture starts are reported here;
        // clearView reports the end.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? QueueListAdapter.ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? QueueListAdapter.ItemTouchHelperViewHolder)?.onItemClear()
    }

    interface ItemTouchHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
        fun onItemDismiss(position: Int)
    }
}
