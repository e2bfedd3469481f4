/*
 * Mavericks view model that stores a supplied channel in its state and hands playlist rail flow
 * building to an injected ChannelRailFlowBuilder. Its initial state arrives through assisted
 * injection. The companion object lets Mavericks create instances through the Hilt factory. The
 * two public methods share no state, so they can be called in any order.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.ChannelData
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class ChannelPlaylistsViewModel @AssistedInject constructor(
    @Assisted initialState: ChannelPlaylistsState,
    private val channelRailFlowBuilder: ChannelRailFlowBuilder
) : MavericksViewModel<ChannelPlaylistsState>(initialState) {

    /**
     * Wraps the channel already in hand directly in Success, so no Loading state is ever emitted.
     */
    fun loadChannelPlaylists(channelUI: ChannelUI) {
        setState {
            copy(channel = Success(channelUI))
        }
    }

    /**
     * Returns the builder's flows without collecting them, so the caller must subscribe to get any
     * data.
     */
    fun buildRailFlows(
        playlists: List<ChannelData>
    ): List<Flow<DataState<SectionUI>>> {
        return channelRailFlowBuilder.buildRailSectionFlows(playlists)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ChannelPlaylistsViewModel, ChannelPlaylistsState> {
        override fun create(state: ChannelPlaylistsState): ChannelPlaylistsViewModel
    }

    companion object :
        MavericksViewModelFactory<ChannelPlaylistsViewModel, ChannelPlaylistsState> by HiltMavericksViewModelFactory(
            ChannelPlaylistsViewModel::class.java
        )
}
