/*
 * Receives the outcome of a FollowingCommand: success carries the affected ChannelUI, while an
 * error reports only the command.
 */
package tv.standard.nebula.videos.following.view.views

import tv.standard.nebula.videos.following.domain.models.FollowingCommand
import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface FollowingView {
    fun onSuccessfulCommand(command: FollowingCommand, channel: ChannelUI)
    fun onErrorCommand(command: FollowingCommand)
}
