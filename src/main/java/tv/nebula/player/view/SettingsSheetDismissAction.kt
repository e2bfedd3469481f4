package tv.nebula.player.view

/**
 * Clears the bottom sheet reference and resets the hide callbacks once the sheet closes.
 */
internal class SettingsSheetDismissAction(private val fragment: PlayerV2Fragment) : () -> Unit {
    /**
     * Same steps as the other dismiss actions: clear reference, reset callbacks.
     */
    override fun invoke() {
        fragment.bottomSheetDialog = null
        fragment.resetHideCallbacks()
    }
}
