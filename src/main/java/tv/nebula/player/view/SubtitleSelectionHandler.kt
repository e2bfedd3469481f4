/*
 * Either opens the subtitle sheet, storing it as the fragment's bottomSheetDialog with a dismiss
 * action that clears it, or just restarts hide callbacks.
 */
package tv.nebula.player.view

import tv.nebula.player.lib.view.SelectSubtitleBottomSheetFragmentV2
import tv.nebula.player.lib.view.custom.addOnDismissListener
import tv.standard.ui.extensions.TAG

/** Shows the subtitle selection bottom sheet when required. */
internal class SubtitleSelectionHandler(private val fragment: PlayerV2Fragment) : (Boolean) -> Unit {
    override fun invoke(shouldSelectSubtitle: Boolean) {
        if (shouldSelectSubtitle) {
            // Passes false here, unlike the else branch and the dismiss action, which use the
            // default argument.
            fragment.resetHideCallbacks(false)
            fragment.bottomSheetDialog = SelectSubtitleBottomSheetFragmentV2.newInstance().apply {
                addOnDismissListener(SubtitleSheetDismissAction(fragment))
                show(fragment.childFragmentManager, fragment.TAG)
            }
        } else {
            fragment.resetHideCallbacks()
        }
    }
}
