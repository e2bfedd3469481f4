/*
 * Tints the cast button's remote-indicator icon with a chosen color resource. The tint is applied
 * when the button is created and again on every getMediaRouteButton call. A color set through
 * updateColor therefore shows only after the next of those calls, not at once.
 */
package tv.nebula.cast.view.custom

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton
import tv.nebula.player.R

/**
 * Extended to allow changing the tint of the cast icon
 */
class NebulaMediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context) {

    /**
     * Holds a color resource ID, not a color value; it is resolved against the provider's context
     * each time the tint is applied.
     */
    @ColorRes
    private var color = R.color.nebulaWhite

    fun updateColor(@ColorRes colorRes: Int) {
        color = colorRes
    }

    override fun onCreateMediaRouteButton(): MediaRouteButton {
        val mediaRouteButton = super.onCreateMediaRouteButton()
        applyCastIconTint(mediaRouteButton)
        return mediaRouteButton
    }

    override fun getMediaRouteButton(): MediaRouteButton? {
        val mediaRouteButton = super.getMediaRouteButton()
        applyCastIconTint(mediaRouteButton)
        return mediaRouteButton
    }

    /**
     * Does nothing when no button exists yet.
     */
    private fun applyCastIconTint(mediaRouteButton: MediaRouteButton?) {
        mediaRouteButton ?: return

        // Reads the MediaRouter theme's default button style to get a new copy of the enabled
        // remote-indicator drawable.
        val styledContext = ContextThemeWrapper(
            context,
            androidx.mediarouter.R.style.Theme_MediaRouter
        )

        val typedArray = styledContext.obtainStyledAttributes(
            null,
            androidx.mediarouter.R.styleable.MediaRouteButton,
            androidx.mediarouter.R.attr.mediaRouteButtonStyle,
            0
        )
        val drawable = typedArray.getDrawable(
            androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable
        ) ?: return
        typedArray.recycle()

        // SRC_ATOP keeps the icon's alpha shape and replaces its colors with the chosen one.
        val colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, color),
                BlendModeCompat.SRC_ATOP
            )
        drawable.colorFilter = colorFilter
        // Copies the button's current drawable state so the new icon matches the button from the
        // start.
        drawable.state = mediaRouteButton.drawableState

        mediaRouteButton.setRemoteIndicatorDrawable(drawable)
    }
}
