package tv.nebula.player.view

/** Invoked when the subtitle selection sheet is dismissed. */
internal class SubtitleSheetDismissAction(private val fragment: PlayerV2Fragment) : () -> Unit {
    /**
     * Clears the sheet reference, then resets the hide callbacks with defaults.
     */
    override fun invoke() {
        fragment.bottomSheetDialog = null
        fragment.resetHideCallbacks()
    }
}
