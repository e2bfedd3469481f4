package tv.nebula.player.view.custom.doubletap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.ui.PlayerView

/**
 * A PlayerView that tells its [YouTubeOverlay] about double taps. After a double tap it stays in
 * double-tap mode for [doubleTapDelay] ms, and every further tap in that window seeks again
 * instead of counting as a click. A single tap outside that mode performs a click as usual.
 */
open class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private val endDoubleTapMode = Runnable { isDoubleTapping = false }

    private var overlay: YouTubeOverlay? = null
    private var isDoubleTapping = false

    var isDoubleTapEnabled = true

    var doubleTapDelay: Long = 650L

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // While double tapping, every tap belongs to the seek series.
            return isDoubleTapping || super.onDown(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (isDoubleTapping) {
                overlay?.onDoubleTapProgressUp(e.x, e.y)
                return true
            }
            return super.onSingleTapUp(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Also called after a third quick tap; that one belongs to the seek series.
            if (isDoubleTapping) return true
            return performClick()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!isDoubleTapping) {
                keepInDoubleTapMode()
            }
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_UP && isDoubleTapping) {
                overlay?.onDoubleTapProgressUp(e.x, e.y)
                return true
            }
            return super.onDoubleTapEvent(e)
        }
    })

    fun controller(overlay: YouTubeOverlay) = apply {
        this.overlay = overlay
    }

    fun isInDoubleTapMode(): Boolean = isDoubleTapping

    /**
     * Restarts the double-tap window.
     */
    fun keepInDoubleTapMode() {
        isDoubleTapping = true
        handler.removeCallbacks(endDoubleTapMode)
        handler.postDelayed(endDoubleTapMode, doubleTapDelay)
    }

    fun cancelInDoubleTapMode() {
        handler.removeCallbacks(endDoubleTapMode)
        isDoubleTapping = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDoubleTapEnabled) {
            gestureDetector.onTouchEvent(event)
            // The taps are handled here, so PlayerView's own toggling does not flicker the
            // controls during a seek series.
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(endDoubleTapMode)
        super.onDetachedFromWindow()
    }
}
