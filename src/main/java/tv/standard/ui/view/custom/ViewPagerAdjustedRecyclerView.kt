package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A horizontal list placed inside a [ViewPager2] page. While a finger is on a list that can
 * scroll sideways, the host pager's swiping is turned off so the drag scrolls the list. A touch
 * that ends without scrolling gives swiping back; after a scroll the host gives it back once the
 * list is idle.
 */
class ViewPagerAdjustedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var hostViewPager: ViewPager2? = null

    fun setHostViewPager(viewPager: ViewPager2?) {
        hostViewPager = viewPager
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
                    hostViewPager?.isUserInputEnabled = false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrollState == SCROLL_STATE_IDLE) {
                    hostViewPager?.isUserInputEnabled = true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
