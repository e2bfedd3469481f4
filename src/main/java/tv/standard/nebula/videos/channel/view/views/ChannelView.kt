/*
 * Callbacks a screen implements to receive a loaded channel or close.
 */
package tv.standard.nebula.videos.channel.view.views

import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface ChannelView {
    fun onSuccessLoadedChannel(channel: ChannelUI)
    fun finish()
}
