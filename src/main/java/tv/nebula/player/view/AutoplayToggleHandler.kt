/*
 * Shows a label naming the autoplay value that toggling will produce, restarts the controls' hide
 * callbacks, then asks the view model to flip autoplay.
 */
package tv.nebula.player.view

import androidx.core.view.isVisible
import tv.nebula.player.R
import tv.nebula.player.viewmodels.PlayerState

/** Shows the label for the upcoming autoplay value and toggles autoplay. */
internal class AutoplayToggleHandler(private val fragment: PlayerV2Fragment) : (PlayerState) -> Unit {
    override fun invoke(playerState: PlayerState) {
        // The label comes from the state passed in, before the toggle, so autoplay currently on
        // shows the "off" text.
        val label =
            if (playerState.autoplay) R.string.fr_player_autoplay_off else R.string.fr_player_autoplay_on
        fragment.bindingController.autoplayLabel.setText(label)
        fragment.bindingController.autoplayLabel.isVisible = true
        fragment.resetHideCallbacks()
        fragment.viewModel.toggleAutoplay()
    }
}
