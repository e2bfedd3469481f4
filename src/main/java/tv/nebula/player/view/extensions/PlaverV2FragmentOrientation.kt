/*
 * Switches the player fragment between a full-screen landscape layout and its normal layout.
 * handleLandscapeMode hides the system bars, may lock the activity orientation, hides the child
 * content, shows title and caption and sets isFullScreenEnabled. exitFullScreenMode reverses those
 * view changes. handlePortraitMode separately restores the system bars and locks portrait unless
 * picture-in-picture is active. originalOrientationMode records whichever orientation was last
 * locked here.
 */
package tv.nebula.player.view.extensions

import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import tv.nebula.player.R
import tv.nebula.player.view.PlayerV2Fragment

/**
 * With autoRotate true the requested orientation is left as it is and only the views change;
 * otherwise direction (landscape by default, or e.g. reverse landscape) is locked and remembered
 * in originalOrientationMode.
 */
internal fun PlayerV2Fragment.handleLandscapeMode(autoRotate: Boolean, direction: Int = SCREEN_ORIENTATION_LANDSCAPE) {
    hideSystemUI(requireActivity().window, binding.root)
    if (!autoRotate) {
        requireActivity().requestedOrientation = direction
        originalOrientationMode = direction
    }
    binding.childContentLayout.visibility = GONE
    // The params are read, changed and assigned back so the view lays itself out again; the cast
    // throws if playerLayout's params are not ConstraintLayout params.
    with(binding.playerLayout.layoutParams as ConstraintLayout.LayoutParams) {
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.playerLayout.layoutParams = this
    }
    bindingController.playerControlFullScreen.setImageResource(R.drawable.exo_icon_fullscreen_exit_custom)
    bindingController.playerControlMinimize.visibility = GONE
    // Title and caption are shown only in full screen; exitFullScreenMode hides them again.
    bindingController.title.visibility = VISIBLE
    bindingController.caption.visibility = VISIBLE
    isFullScreenEnabled = true
}

internal fun PlayerV2Fragment.handlePortraitMode() {
    // While picture-in-picture is active nothing changes, so system bars and orientation stay as
    // they are.
    if (isPIPEnabled()) return
    showSystemUI(requireActivity().window, binding.root)
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    originalOrientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * System bars and requested orientation are not touched here; handlePortraitMode handles those.
 */
internal fun PlayerV2Fragment.exitFullScreenMode() {
    with(binding.playerLayout.layoutParams as ConstraintLayout.LayoutParams) {
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.playerLayout.layoutParams = this
    }
    binding.childContentLayout.visibility = VISIBLE
    bindingController.playerControlFullScreen.setImageResource(R.drawable.exo_icon_fullscreen_enter_custom)
    bindingController.playerControlMinimize.visibility = VISIBLE
    isFullScreenEnabled = false
    bindingController.title.visibility = GONE
    bindingController.caption.visibility = GONE
}

/**
 * The decor no longer fits system windows, so content can fill the area of the hidden bars; the
 * bars come back briefly when the user swipes from a screen edge.
 */
fun hideSystemUI(window: Window, mainContainer: ViewGroup) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, mainContainer).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/**
 * Reverses hideSystemUI: the decor fits system windows again and the status and navigation bars
 * are shown.
 */
fun showSystemUI(window: Window, mainContainer: ViewGroup) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, mainContainer).show(WindowInsetsCompat.Type.systemBars())
}
