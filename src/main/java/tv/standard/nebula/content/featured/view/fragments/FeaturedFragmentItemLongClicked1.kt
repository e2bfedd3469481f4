/*
 * Handles a video long-click by dismissing the dialog, allowing state loss, and ignoring the
 * video.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.core.domain.models.VideoDetail

internal val onItemLongClicked: (VideoDetail, DialogFragment) -> Unit = { _: VideoDetail, dialog: DialogFragment ->
    dialog.dismissAllowingStateLoss()
}
