package tv.standard.nebula.start

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView

/**
 * The device's part of a SurfaceView that Robolectric lacks (its holder has no Surface): once the
 * attached view is laid out, its holder gives a valid Surface (over a SurfaceTexture) of the view's
 * size, with surfaceCreated and surfaceChanged as a device gives them, and surfaceDestroyed when the
 * view is detached, so a player releases its frames to it. Registered in robolectric.properties.
 */
@Implements(SurfaceView::class)
class DeviceSurfaceView : ShadowSurfaceView() {
    @RealObject private lateinit var view: SurfaceView
    private val holder = Holder()

    @Implementation
    override fun onAttachedToWindow() {
        view.removeOnLayoutChangeListener(holder)
        view.addOnLayoutChangeListener(holder)
        view.removeOnAttachStateChangeListener(holder)
        view.addOnAttachStateChangeListener(holder)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    private class Holder : FakeSurfaceHolder(), View.OnLayoutChangeListener, View.OnAttachStateChangeListener {
        private var surface: Surface? = null
        private val frame = Rect()

        override fun getSurface() = surface

        override fun getSurfaceFrame() = frame

        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            if (v.width == 0 || v.height == 0 || frame.width() == v.width && frame.height() == v.height) return
            frame.set(0, 0, v.width, v.height)
            if (surface == null) {
                surface = Surface(SurfaceTexture(false))
                callbacks.toList().forEach { it.surfaceCreated(this) }
            }
            emitSurfaceChanged(requestedFormat, v.width, v.height)
        }

        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            val released = surface ?: return
            callbacks.toList().forEach { it.surfaceDestroyed(this) }
            surface = null
            frame.setEmpty()
            released.release()
        }
    }
}
