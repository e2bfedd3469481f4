/*
 * Starts loading the next page when a RecyclerView scrolls to the end of its items. On each scroll
 * it reads the child and item counts from the stored layout manager and finds the first visible
 * position for staggered, grid or linear layouts. It calls loadMoreItems only while the subclass
 * reports neither loading nor last page, so subclasses must switch isLoading on to avoid repeat
 * calls.
 */
package tv.standard.ui.view.adapters

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class PaginationScrollListener : RecyclerView.OnScrollListener {
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    protected abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    constructor()
    constructor(layoutManager: RecyclerView.LayoutManager) {
        mLayoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = mLayoutManager.childCount
        val totalItemCount = mLayoutManager.itemCount
        var firstVisibleItemPosition = 0

        if (mLayoutManager is StaggeredGridLayoutManager) {
            val slm = mLayoutManager as StaggeredGridLayoutManager
            // Staggered layouts report one first-visible position per span; only the first span's
            // value is used.
            firstVisibleItemPosition = slm.findFirstVisibleItemPositions(null)[0]
        } else if (mLayoutManager is GridLayoutManager) {
            val glm = mLayoutManager as GridLayoutManager
            firstVisibleItemPosition = glm.findFirstVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            val llm = mLayoutManager as LinearLayoutManager
            firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
        }

        if (!isLoading() && !isLastPage()) {
            // With 5 children shown from position 15 of 20 items, 5 + 15 >= 20 triggers loading;
            // the second check skips NO_POSITION (-1), which is returned when nothing is laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                Log.i(TAG, "Loading more items")
                loadMoreItems()
            }
        }
    }

    companion object {
        private const val TAG = "PaginationScrollListener"
    }
}
