package tv.nebula.player.view

/** Callback executed when a bottom sheet opened from the controls is dismissed. */
internal class ControlsSheetDismissAction(private val fragment: PlayerV2Fragment) : () -> Unit {
    /**
     * Clears the sheet reference, then resets the hide callbacks with defaults.
     */
    override fun invoke() {
        fragment.bottomSheetDialog = null
        fragment.resetHideCallbacks()
    }
}
