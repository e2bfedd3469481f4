/*
 * Mavericks state holding the channel as an Async value, which stays Uninitialized until something
 * sets it.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import tv.standard.nebula.videos.shared.view.models.ChannelUI

data class ChannelPlaylistsState(
    val channel: Async<ChannelUI> = Uninitialized,
) : MavericksState
