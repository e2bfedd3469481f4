/*
 * Takes a dialog fragment and does nothing with it.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment

private val onItemLongClicked5: (DialogFragment) -> Unit = {
}
