package tv.standard.ui.animations

import android.view.View
import android.view.animation.DecelerateInterpolator

private const val ENTER_ANIMATION_DURATION = 300L
private const val ENTER_ANIMATION_OFFSET_DP = 16

/**
 * Shows the view, fading it in while it slides up into place from a short distance below.
 */
fun View.enterAnimation() {
    animate().cancel()
    visibility = View.VISIBLE
    alpha = 0f
    translationY = ENTER_ANIMATION_OFFSET_DP * resources.displayMetrics.density
    animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(ENTER_ANIMATION_DURATION)
        .setInterpolator(DecelerateInterpolator())
        .start()
}
