/*
 * Turns a vertical drag that starts on frameFirst into a top margin for frameDrag: setMarginTop
 * maps the margin to currentPercent, and refresh sets the margins, toolbar height and app bar
 * height from it. Animations move the same margin, or translationY to show and hide the minimized
 * bar, and updateState derives the State from percent and translationY when they end. finalState
 * keeps the last requested end so that initFrame, run on the first global layout with a size, can
 * apply it. The VelocityTracker in onInterceptTouchEvent gives the release speed the touch
 * listener uses to pick an end.
 */
package tv.nebula.player.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.abs
import tv.nebula.player.databinding.LayoutDragViewBinding

/**
 * A container of two frames: frameFirst (the player) sits in the app bar and frameSecond (the
 * details) below it. Dragging frameFirst down shrinks the whole frame to a small bar at the bottom
 * (MIN); dragging it up or calling maximize() fills the view again (MAX). close() slides the
 * minimized bar out of the screen (CLOSE). currentPercent goes from 0 (MAX) to 1 (MIN).
 */
open class DragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        MIN,
        MAX,
        CLOSE,
        DRAGGING
    }

    interface DragListener {
        fun onChangeState(state: State)
        fun onChangePercent(percent: Float)
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        // Below this fling speed (px/s) the nearer end wins when the finger is lifted.
        private const val MIN_FLING_VELOCITY = 200
    }

    private val binding = LayoutDragViewBinding.inflate(LayoutInflater.from(context), this)

    val frameFirst: FrameLayout get() = binding.frameFirst
    val frameSecond: FrameLayout get() = binding.frameSecond

    /**
     * Overwritten by initFrame with a 16:9 height for the current width, e.g. 607 for a width of
     * 1080.
     */
    var heightWhenMax = 0
    var heightWhenMin = 80.dp()
    var heightWhenMiddle = 0
    /**
     * The percent at which frameFirst has shrunk to heightWhenMiddle; past it refreshFrameFirst
     * shrinks it on to heightWhenMin.
     */
    var percentWhenMiddle = 0.9f
    var marginEdgeWhenMin = 8.dp()
    var marginBottomWhenMin = 8.dp()

    /**
     * Starts at -1, outside 0..1, so the first setPercent from initFrame is never skipped as
     * unchanged; currentMarginTop starts at -1 for the same reason.
     */
    var currentPercent = -1f
        private set

    /**
     * The top margin of the minimized bar, which maps to percent 1; zero until initFrame.
     */
    private var marginTopWhenMin = 0
    private var currentMarginTop = -1

    /**
     * Becomes true in initFrame; until then maximize, minimize and close only record finalState.
     */
    private var frameInitializing = false
    private var finalState = State.CLOSE
    private var currentState: State? = null
    /**
     * Shared by the touch listener, refresh and updateState: true from crossing the touch slop
     * until the finger lifts.
     */
    private var firstViewMove = false

    private var velocityY = 0f
    private var velocityTracker: VelocityTracker? = null

    private var dragListener: DragListener? = null
    private var customGlobalLayoutListener: (() -> Unit)? = null

    init {
        visibility = View.INVISIBLE

        binding.frameDrag.onTouchListener = object : DragLayout.OnTouchListener {
            private var downY = 0f
            private var deltaY = 0
            private var firstViewDown = false

            // Returns firstViewMove, so children keep receiving the gesture until it passes the
            // touch slop on frameFirst.
            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        firstViewDown = isViewUnder(frameFirst, ev)
                        downY = ev.rawY
                    }

                    MotionEvent.ACTION_MOVE -> checkFrameFirstMove(ev)
                }
                return firstViewMove
            }

            override fun onTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val wasMoving = firstViewMove
                        firstViewMove = false
                        firstViewDown = false
                        // The flags are cleared before handleUp so that updateState, called when
                        // the animation ends, is not skipped.
                        if (wasMoving) handleUp()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        checkFrameFirstMove(ev)
                        // Subtracting deltaY keeps the finger's offset from the frame's top while
                        // dragging.
                        if (firstViewMove) setMarginTop(ev.rawY.toInt() - deltaY)
                    }
                }
                return firstViewDown
            }

            private fun checkFrameFirstMove(ev: MotionEvent) {
                if (firstViewMove || !firstViewDown) return
                if (abs(ev.rawY - downY) > ViewConfiguration.get(context).scaledTouchSlop) {
                    // Example: a finger at rawY 500 over a top margin of 200 gives deltaY 300; at
                    // rawY 600 the margin becomes 300.
                    deltaY = ev.rawY.toInt() - (binding.frameDrag.layoutParams as MarginLayoutParams).topMargin
                    firstViewMove = true
                }
            }

            private fun handleUp() {
                // A slow release goes to the nearer end, a fling follows its direction.
                val moveToMin = if (abs(velocityY) < MIN_FLING_VELOCITY) {
                    // Past halfway goes to MIN: with marginTopWhenMin 1912 and the margin at 1000,
                    // 1000 > 912 chooses MIN.
                    currentMarginTop > marginTopWhenMin - currentMarginTop
                } else {
                    velocityY >= 0
                }
                // Each animation ends by calling minimize or maximize, which then finds the
                // reached state and reports it.
                if (moveToMin) maxToMinAnim { minimize() } else minToMaxAnim { maximize() }
            }
        }

        // Runs after every layout; initFrame only once the view has a size, the custom listener
        // every time.
        viewTreeObserver.addOnGlobalLayoutListener {
            if (!frameInitializing && width > 0 && height > 0) initFrame()
            customGlobalLayoutListener?.invoke()
        }
    }

    fun setDragListener(listener: DragListener) {
        dragListener = listener
    }

    fun setCustomGlobalLayoutListener(listener: () -> Unit) {
        customGlobalLayoutListener = listener
    }

    fun isMinimize() = currentState == State.MIN

    fun isMaximize() = currentState == State.MAX

    fun isClose() = currentState == State.CLOSE

    /**
     * Runs once the view has its size: places the frames for the closed state and then moves to
     * the state asked for before layout (CLOSE unless minimize() or maximize() was called).
     */
    open fun initFrame() {
        frameInitializing = true

        // The cast requires frameFirst to sit in a CoordinatorLayout.
        val params = frameFirst.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = DragBehavior(frameSecond)
        frameFirst.layoutParams = params

        // Example with density 1 and height 2000: 2000 - 80 - 8 = 1912.
        marginTopWhenMin = height - heightWhenMin - marginBottomWhenMin
        heightWhenMax = (width * 9 / 16f).toInt()
        // With height 2000, percentWhenMiddle 0.9, bottom margin 8 and top 1912: 2000 - 7.2 -
        // 1720.8 = 272.
        heightWhenMiddle = (height - percentWhenMiddle * marginBottomWhenMin - percentWhenMiddle * marginTopWhenMin).toInt()

        // Set before setMarginTop, so the refresh it triggers sees translationY above 0 and
        // reports CLOSE rather than MIN.
        translationY = (heightWhenMin + marginBottomWhenMin).toFloat()
        setMarginTop(marginTopWhenMin)
        visibility = View.GONE

        when (finalState) {
            State.MAX -> maximize()
            State.MIN -> minimize()
            else -> close()
        }
    }

    fun maximize() {
        finalState = State.MAX
        if (!frameInitializing) return
        // From CLOSE or no state it first slides in to MIN and calls itself again; that call
        // animates MIN to MAX, and the third finds MAX and only re-checks the state.
        when (currentState) {
            State.MAX -> updateState()
            State.MIN -> minToMaxAnim { maximize() }
            else -> {
                visibility = View.VISIBLE
                closeToMinAnim { maximize() }
            }
        }
    }

    fun minimize() {
        finalState = State.MIN
        if (!frameInitializing) return
        when (currentState) {
            State.MAX -> maxToMinAnim { minimize() }
            State.MIN -> {
                visibility = View.VISIBLE
                updateState()
            }
            else -> {
                visibility = View.VISIBLE
                closeToMinAnim { minimize() }
            }
        }
    }

    fun close() {
        finalState = State.CLOSE
        if (!frameInitializing) return
        // From MAX it shrinks to MIN first and from MIN slides out; the else branch also catches a
        // null state.
        when (currentState) {
            State.MAX -> maxToMinAnim { close() }
            State.MIN -> minToCloseAnim { close() }
            else -> {
                visibility = View.GONE
                updateState()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A tracker left from an earlier gesture is reused; otherwise a new one is
                // obtained.
                velocityTracker?.clear() ?: run { velocityTracker = VelocityTracker.obtain() }
                velocityTracker?.addMovement(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                // Units of 1000 give pixels per second, the unit MIN_FLING_VELOCITY is in.
                velocityTracker?.computeCurrentVelocity(1000)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.let {
                    it.computeCurrentVelocity(1000)
                    velocityY = it.yVelocity
                    // Recycled and then nulled, so the next ACTION_DOWN obtains a fresh one.
                    it.recycle()
                }
                velocityTracker = null
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Lays out the frame for currentPercent: the drag frame's margins, the toolbar height and the
     * first frame.
     */
    open fun refresh() {
        updateState()
        dragListener?.onChangePercent(currentPercent)

        val layoutParams = binding.frameDrag.layoutParams as MarginLayoutParams
        // Margins scale linearly: at percent 0.5 and marginTopWhenMin 1912 the top margin is 956.
        layoutParams.topMargin = (marginTopWhenMin * currentPercent).toInt()
        layoutParams.leftMargin = (marginEdgeWhenMin * currentPercent).toInt()
        layoutParams.rightMargin = (marginEdgeWhenMin * currentPercent).toInt()
        layoutParams.bottomMargin = (marginBottomWhenMin * currentPercent).toInt()
        binding.frameDrag.layoutParams = layoutParams

        val toolbarHeight = when {
            // While dragging, the toolbar follows the finger, e.g. 607 - 527 × 0.5 = 343 halfway;
            // at rest it is full height only at percent 0.
            firstViewMove -> (heightWhenMax - (heightWhenMax - heightWhenMin) * currentPercent).toInt()
            currentPercent == 0f -> heightWhenMax
            else -> heightWhenMin
        }
        binding.toolbar.reHeight(toolbarHeight)

        refreshFrameFirst()
    }

    /**
     * The first frame's height goes from heightWhenMax to heightWhenMiddle until percentWhenMiddle,
     * then to heightWhenMin.
     */
    open fun refreshFrameFirst() {
        // Example with heights 607, 272 and 80: percent 0.45 gives 607 - 335 × 0.45 / 0.9 = 439;
        // percent 0.95 gives 272 - 192 × 0.05 / 0.1 = 176.
        val frameFirstHeight = if (currentPercent < percentWhenMiddle) {
            heightWhenMax - (heightWhenMax - heightWhenMiddle) * currentPercent / percentWhenMiddle
        } else {
            heightWhenMiddle - (heightWhenMiddle - heightWhenMin) * (currentPercent - percentWhenMiddle) / (1 - percentWhenMiddle)
        }
        binding.appbarLayout.reHeight(frameFirstHeight.toInt())
    }

    private fun setMarginTop(top: Int) {
        // Clamped to 0..marginTopWhenMin; a margin equal to the last one is ignored.
        val marginTop = top.coerceIn(0, marginTopWhenMin)
        if (marginTop == currentMarginTop) return
        currentMarginTop = marginTop
        // A zero marginTopWhenMin, as before initFrame, maps to percent 0 instead of dividing by
        // zero.
        setPercent(if (marginTopWhenMin == 0) 0f else currentMarginTop * 1f / marginTopWhenMin)
    }

    private fun setPercent(percent: Float) {
        // Out-of-range values are dropped; setMarginTop's clamp already keeps its values within
        // 0..1.
        if (currentPercent == percent || percent > 1 || percent < 0) return
        currentPercent = percent
        refresh()
    }

    private fun minToMaxAnim(onEnd: () -> Unit) {
        finalState = State.MAX
        marginTopAnim(0f, onEnd)
    }

    private fun maxToMinAnim(onEnd: () -> Unit) {
        finalState = State.MIN
        marginTopAnim(marginTopWhenMin.toFloat(), onEnd)
    }

    private fun minToCloseAnim(onEnd: () -> Unit) {
        finalState = State.CLOSE
        translationYAnim((heightWhenMin + marginBottomWhenMin).toFloat(), onEnd)
    }

    private fun closeToMinAnim(onEnd: () -> Unit) {
        finalState = State.MIN
        translationYAnim(0f, onEnd)
    }

    private fun marginTopAnim(endValue: Float, onEnd: () -> Unit) {
        // Each step goes through setMarginTop, so percent, layout and listener follow; on end the
        // state is settled before onEnd runs.
        linearAnimation(currentMarginTop.toFloat(), endValue, ANIMATION_DURATION, { setMarginTop(it.toInt()) }) {
            updateState()
            onEnd()
        }
    }

    private fun translationYAnim(endValue: Float, onEnd: () -> Unit) {
        // Moving translationY leaves percent unchanged, so nothing is refreshed during the slide;
        // only updateState at the end tells MIN from CLOSE.
        arrayOf(ValuesHolder("translationY", translationY, endValue)).animation(ANIMATION_DURATION, { values, _ ->
            translationY = values["translationY"] as Float
        }) {
            updateState()
            onEnd()
        }
    }

    /**
     * MAX at 0 percent; at 1 percent MIN while on screen and CLOSE once slid down. The listener is
     * told only of changes, and never while the finger moves the frame.
     */
    private fun updateState() {
        if (firstViewMove) return
        val state = when {
            currentPercent == 0f -> State.MAX
            currentPercent == 1f && translationY == 0f -> State.MIN
            currentPercent == 1f && translationY > 0f -> State.CLOSE
            else -> null
        }
        // Between the ends no state is derived, and currentState keeps its last value.
        if (state != null && state != currentState) {
            currentState = state
            dragListener?.onChangeState(state)
        }
    }

    private fun isViewUnder(view: View, ev: MotionEvent): Boolean {
        // The event's x and y are compared with the view's bounds in its parent; the right and
        // bottom edges are exclusive.
        return ev.x >= view.left && ev.x < view.right && ev.y >= view.top && ev.y < view.bottom
    }

    /**
     * Truncates: 80.dp() at density 2.75 is 220.
     */
    private fun Int.dp(): Int = (this * resources.displayMetrics.density).toInt()
}
