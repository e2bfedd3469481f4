/*
 * Extension helpers that configure a RecyclerView's layout and touch handling. Each layout helper
 * clears the recycled view pool before swapping the layout manager, dropping cached views built
 * for the old layout, and installs a fresh DefaultItemAnimator. setViewPagerScrolling decides,
 * during each drag, whether the list or its parent handles horizontal movement.
 */
package tv.standard.ui.extensions

import android.view.MotionEvent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.standard.ui.R

fun RecyclerView.vertical() {
	recycledViewPool.clear()
	layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
	itemAnimator = DefaultItemAnimator()
}

fun RecyclerView.verticalOrGrid() {
	// Tablets, per the isTablet boolean resource, get a two-column grid, and other devices a
	// vertical list.
	if (resources.getBoolean(R.bool.isTablet)) {
		grid(2)
	} else {
		vertical()
	}
}

fun RecyclerView.grid(numColumns: Int) {
	recycledViewPool.clear()
	layoutManager = GridLayoutManager(context, numColumns, RecyclerView.VERTICAL, false)
	itemAnimator = DefaultItemAnimator()
}

fun RecyclerView.horizontal() {
	recycledViewPool.clear()
	layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
	itemAnimator = DefaultItemAnimator()
}

fun <T : RecyclerView.Adapter<*>> RecyclerView.horizontal(adapter: T) {
	recycledViewPool.clear()
	layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
	itemAnimator = DefaultItemAnimator()
	// The adapter is attached only after the layout manager is in place.
	setAdapter(adapter)
}

fun RecyclerView.setViewPagerScrolling() {
	addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
		private var mStartX = 0f
		private val SCROLL_DIRECTION_RIGHT = 1
		private val SCROLL_DIRECTION_LEFT = -1

		override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
			when (e.action) {
				MotionEvent.ACTION_DOWN -> mStartX = e.x
				MotionEvent.ACTION_MOVE -> {
					// Keep the parent from intercepting while this list can still scroll in the drag direction
					val movingLeft = e.x < mStartX //if true -> scrolling right
					// Example: a touch that started at x=300 and is now at x=250 is a leftward
					// drag, so canScrollHorizontally(1) decides.
					val allowToRight = movingLeft && canScrollRight(rv)
					val allowToLeft = !movingLeft && canScrollLeft(rv)
					val allowTouch = allowToRight || allowToLeft
					rv.parent.requestDisallowInterceptTouchEvent(allowTouch)
					// When neither direction can scroll, the parent may intercept, and returning
					// true routes the rest of the gesture to the empty onTouchEvent, so the list
					// itself does not scroll.
					return !allowTouch
				}

				MotionEvent.ACTION_UP -> mStartX = 0f
			}
			return false
		}

		override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

		}

		override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

		}

		private fun canScrollRight(rv: RecyclerView): Boolean {
			return rv.canScrollHorizontally(SCROLL_DIRECTION_RIGHT)
		}

		private fun canScrollLeft(rv: RecyclerView): Boolean {
			return rv.canScrollHorizontally(SCROLL_DIRECTION_LEFT)
		}
	})
}
