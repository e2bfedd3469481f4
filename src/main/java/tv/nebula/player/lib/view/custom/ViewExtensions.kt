package tv.nebula.player.lib.view.custom

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.DimenRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private const val FADE_DURATION = 300L

fun View.reHeight(height: Int) {
    val newHeight = if (height >= 0) height else 0
    if (newHeight != layoutParams.height) {
        layoutParams.height = newHeight
        layoutParams = layoutParams
    }
}

fun View.reWidth(width: Int) {
    val newWidth = if (width >= 0) width else 0
    if (newWidth != layoutParams.width) {
        layoutParams.width = newWidth
        layoutParams = layoutParams
    }
}

/**
 * Fades the view in, or out and then sets the given visibility. A fade still running is cancelled
 * first, so the last call wins.
 */
fun View.fadeVisibility(visibility: Int, duration: Long = FADE_DURATION) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        if (this.visibility != View.VISIBLE) {
            alpha = 0f
            this.visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(duration)
    } else if (this.visibility != View.VISIBLE) {
        this.visibility = visibility
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = visibility
            alpha = 1f
        }
    }
}

/**
 * Moves the screen reader's focus to this view.
 */
fun View.focusAccessibility() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

/**
 * True while a screen reader (touch exploration, as TalkBack turns on) is running.
 */
fun Context.isScreenReaderOn(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Calls onDismiss once the dialog fragment goes away for good (dismissed or removed), not when it
 * is re-created for a configuration change.
 */
fun DialogFragment.addOnDismissListener(onDismiss: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            if (activity?.isChangingConfigurations != true) {
                onDismiss()
            }
        }
    })
}

/**
 * Sets the padding on the given sides to the dimension resources' sizes; a side left null keeps
 * its padding.
 */
fun View.updatePaddingByDimensions(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null
) {
    setPadding(
        left?.let { resources.getDimensionPixelSize(it) } ?: paddingLeft,
        top?.let { resources.getDimensionPixelSize(it) } ?: paddingTop,
        right?.let { resources.getDimensionPixelSize(it) } ?: paddingRight,
        bottom?.let { resources.getDimensionPixelSize(it) } ?: paddingBottom
    )
}
