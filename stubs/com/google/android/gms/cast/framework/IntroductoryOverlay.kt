// Stand-in for Google Cast's com.google.android.gms.cast.framework.IntroductoryOverlay
// (play-services-cast-framework): a full-window overlay introducing the cast button, with the
// given title and colour; a tap dismisses it, and a single-time overlay shows only once per
// install.
package com.google.android.gms.cast.framework

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class IntroductoryOverlay private constructor(
    private val activity: Activity,
    private val menuItem: MenuItem,
    private val titleText: String?,
    private val overlayColorRes: Int,
    private val singleTime: Boolean,
    private val dismissedListener: OnOverlayDismissedListener?,
) {
    private var view: FrameLayout? = null

    fun show() {
        val prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE)
        // The menu item only keys the single-time flag. The library's overlay spotlights the
        // item's cast button, but this one covers the whole window and shows only the title.
        val key = "shown_${menuItem.itemId}"
        if (view != null || (singleTime && prefs.getBoolean(key, false))) return
        if (singleTime) prefs.edit().putBoolean(key, true).apply()
        val overlay = FrameLayout(activity).apply {
            setBackgroundColor(
                if (overlayColorRes != 0) ContextCompat.getColor(activity, overlayColorRes) else Color.argb(200, 0, 0, 0)
            )
            isClickable = true
            setOnClickListener { remove() }
            addView(
                TextView(activity).apply {
                    text = titleText
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        (activity.window.decorView as ViewGroup).addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view = overlay
    }

    fun remove() {
        val overlay = view ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        view = null
        dismissedListener?.onOverlayDismissed()
    }

    fun interface OnOverlayDismissedListener {
        fun onOverlayDismissed()
    }

    class Builder(private val activity: Activity, private val menuItem: MenuItem) {
        private var titleText: String? = null
        private var overlayColorRes = 0
        private var singleTime = false
        private var listener: OnOverlayDismissedListener? = null

        fun setTitleText(text: String?) = apply { titleText = text }
        fun setOverlayColor(colorRes: Int) = apply { overlayColorRes = colorRes }
        fun setSingleTime() = apply { singleTime = true }
        fun setOnOverlayDismissedListener(listener: OnOverlayDismissedListener?) = apply { this.listener = listener }
        fun build() = IntroductoryOverlay(activity, menuItem, titleText, overlayColorRes, singleTime, listener)
    }

    private companion object {
        const val PREFS = "com.google.android.gms.cast.framework.IntroductoryOverlay"
    }
}
