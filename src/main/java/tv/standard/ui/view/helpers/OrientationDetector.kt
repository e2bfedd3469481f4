package tv.standard.ui.view.helpers

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

/**
 * Watches the device's physical orientation through the sensor and tells the listener each time
 * the device turns to another side. Angles near a side's edge are ignored, so a device held at
 * about 45 degrees does not flip back and forth.
 */
class OrientationDetector(activity: Activity) {

    enum class Direction {
        LANDSCAPE,
        REVERSE_LANDSCAPE,
        PORTRAIT,
        REVERSE_PORTRAIT
    }

    interface OrientationChangeListener {
        /**
         * @param screenOrientation the ActivityInfo.SCREEN_ORIENTATION_* value that matches the
         * direction
         * @param direction the side the device is now turned to
         */
        fun onOrientationChanged(screenOrientation: Int, direction: Direction)
    }

    private var listener: OrientationChangeListener? = null
    private var currentDirection: Direction? = null

    private val orientationEventListener = object : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            val direction = directionOf(orientation) ?: return
            if (direction == currentDirection) return
            currentDirection = direction
            listener?.onOrientationChanged(screenOrientationOf(direction), direction)
        }
    }

    fun setOrientationChangeListener(listener: OrientationChangeListener?) {
        this.listener = listener
    }

    /**
     * Starts listening, when the device has an orientation sensor.
     */
    fun enable() {
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    fun disable() {
        orientationEventListener.disable()
        currentDirection = null
    }

    private fun directionOf(degrees: Int): Direction? = when (degrees) {
        in 0..EDGE, in (FULL_TURN - EDGE) until FULL_TURN -> Direction.PORTRAIT
        in (QUARTER_TURN - EDGE)..(QUARTER_TURN + EDGE) -> Direction.REVERSE_LANDSCAPE
        in (HALF_TURN - EDGE)..(HALF_TURN + EDGE) -> Direction.REVERSE_PORTRAIT
        in (THREE_QUARTER_TURN - EDGE)..(THREE_QUARTER_TURN + EDGE) -> Direction.LANDSCAPE
        else -> null
    }

    private fun screenOrientationOf(direction: Direction): Int = when (direction) {
        Direction.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Direction.REVERSE_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        Direction.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Direction.REVERSE_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
    }

    private companion object {
        /** Degrees either side of a side's centre that still count as that side. */
        const val EDGE = 30
        const val QUARTER_TURN = 90
        const val HALF_TURN = 180
        const val THREE_QUARTER_TURN = 270
        const val FULL_TURN = 360
    }
}
