/*
 * Handles a follow-channel click by doing nothing with the updated channel.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.videos.shared.view.models.ChannelUI

internal val onFollowChannelClicked: (updatedChannel: ChannelUI) -> Unit = { updatedChannel: ChannelUI ->
}
