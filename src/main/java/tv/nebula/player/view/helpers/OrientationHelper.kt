/*
 * Locks the activity's screen orientation to follow the physical device orientation while playback
 * is running. The detector is created and enabled during construction, and it calls
 * onOrientationChanged. Those calls act only if the last checkIfRotationEnabled found auto-rotate
 * allowed. In that case the matching orientation is requested and the listener is told whether the
 * screen is now landscape. release disables the detector and drops it.
 */
package tv.nebula.player.view.helpers

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.ui.view.helpers.OrientationDetector

@Suppress("DEPRECATION")
internal class OrientationHelper(
    private val activity: FragmentActivity,
    private val orientationListener: ((Boolean, Int) -> Unit) = { _, _ -> },
) : OrientationDetector.OrientationChangeListener {

    // Stays false until checkIfRotationEnabled runs, so early callbacks are ignored; it is a
    // snapshot that changes only when that method is called again.
    private var autoRotationEnabled = false
    // The listener is registered before enable, so the detector's events are routed to this object
    // from the moment it starts.
    private var orientationDetector: OrientationDetector? = OrientationDetector(activity).apply {
        setOrientationChangeListener(this@OrientationHelper)
    }.apply {
        enable()
    }
    // Records whether the last applied direction was landscape; only setFullscreen changes it.
    private var isFullscreen: Boolean = false

    override fun onOrientationChanged(screenOrientation: Int, direction: OrientationDetector.Direction) {
        if (!autoRotationEnabled) return
        when (direction) {
            OrientationDetector.Direction.LANDSCAPE -> {
                setFullscreen(true, SCREEN_ORIENTATION_LANDSCAPE)
            }
            OrientationDetector.Direction.REVERSE_LANDSCAPE -> {
                setFullscreen(true, SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
            }
            OrientationDetector.Direction.PORTRAIT -> {
                setFullscreen(false, SCREEN_ORIENTATION_PORTRAIT)
            }
            // Reverse portrait is ignored and not reported to the listener
            OrientationDetector.Direction.REVERSE_PORTRAIT -> return
        }
        // The boolean is derived from screenOrientation, not from direction: true for landscape or
        // reverse landscape, with the raw value passed alongside.
        orientationListener.invoke(screenOrientation == SCREEN_ORIENTATION_LANDSCAPE || screenOrientation == SCREEN_ORIENTATION_REVERSE_LANDSCAPE, screenOrientation)
    }

    fun release() {
        orientationDetector?.disable()
        orientationDetector = null
    }

    // The system setting and playback state are not observed, so this must be called again
    // whenever either may have changed.
    fun checkIfRotationEnabled() {
        autoRotationEnabled = isAutoRotateEnabled()
    }

    private fun makePortrait() {
        isFullscreen = false
    }

    private fun makeLandscape() {
        isFullscreen = true
    }

    private fun setFullscreen(fullscreen: Boolean, screenOrientation: Int) {
        if (fullscreen) {
            makeLandscape()
            activity.requestedOrientation = screenOrientation
        } else {
            makePortrait()
            activity.requestedOrientation = screenOrientation
        }
    }

    // True only if the system auto-rotate setting is 1 (read as 0 when absent), the remote player
    // is playing, and the content is not a podcast.
    private fun isAutoRotateEnabled(): Boolean {
        return Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1 &&
                MediaPlayerRemote.isPlaying &&
                MediaPlayerRemote.currentContentType != ContentType.Podcast
    }
}
