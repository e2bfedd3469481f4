/*
 * Video channel long-click handler; both the channel and the dialog are ignored.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.core.domain.models.Channel

private val onVideoChannelLongClicked: (updatedChannel: Channel, fragment: DialogFragment) -> Unit = { _: Channel, _: DialogFragment ->
}
