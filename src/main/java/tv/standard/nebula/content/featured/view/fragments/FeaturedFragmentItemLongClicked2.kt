/*
 * Ignores the long-clicked video and dismisses the dialog even if its state is already saved.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.core.domain.models.VideoDetail

private val onItemLongClicked2: (VideoDetail, DialogFragment) -> Unit = { _: VideoDetail, dialog: DialogFragment ->
    dialog.dismissAllowingStateLoss()
}
