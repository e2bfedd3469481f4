package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Public top-level constant, visible to other files without a class prefix.
 */
const val TAG = "MyNestedScroll"

/**
 * A NestedScrollView holding a non-scrolling list. It tells the [IsBottomOfList] listener each
 * time the end of the list comes into view at the bottom of the scroll, or leaves it, so the owner
 * can load the next page.
 */
class NestedScrollViewWithRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface IsBottomOfList {
        fun isBottomOfList(isBottom: Boolean)
    }

    private var linearLayoutManager: LinearLayoutManager? = null
    private var isBottomOfList: IsBottomOfList? = null
    private var wasAtBottom = false

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun setIsBottomOfList(isBottomOfList: IsBottomOfList) {
        this.isBottomOfList = isBottomOfList
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val child = getChildAt(childCount - 1) ?: return
        val scrolledToBottom = child.bottom - (height + scrollY) <= 0
        val layoutManager = linearLayoutManager
        val lastItemShown = layoutManager == null ||
            layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
        val atBottom = scrolledToBottom && lastItemShown
        if (atBottom != wasAtBottom) {
            wasAtBottom = atBottom
            if (atBottom) Log.d(TAG, "Reached the bottom of the list")
            isBottomOfList?.isBottomOfList(atBottom)
        }
    }
}
