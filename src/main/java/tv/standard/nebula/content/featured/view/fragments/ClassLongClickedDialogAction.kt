/*
 * A single shared instance usable wherever a DialogFragment callback is required, leaving the
 * dialog untouched.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment

internal object ClassLongClickedDialogAction : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        // Intentionally does nothing.
    }
}
