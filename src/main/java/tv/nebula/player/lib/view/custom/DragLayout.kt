/*
 * CoordinatorLayout whose touch handling can be taken over by an optional listener.
 */
package tv.nebula.player.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class DragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr) {
    var onTouchListener: OnTouchListener? = null

    /**
     * Super runs only when no listener is set. With a listener, its result is final, and the false
     * defaults mean a method it does not override neither intercepts nor consumes events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        onTouchListener?.onInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent) =
        onTouchListener?.onTouchEvent(event) ?: super.onTouchEvent(event)

    interface OnTouchListener {
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

        fun onTouchEvent(ev: MotionEvent): Boolean = false
    }
}
