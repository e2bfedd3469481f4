/*
 * Loads the channels of a playlist, or the followed channels, and drives a view's loading
 * indicator and channel list. init stores the view weakly, along with the playlist id and mode,
 * and must come before loadPairs. loadPairs shows loading, picks the use case parameters, then
 * maps Channel results to ChannelUI on success. Both success and failure hide the loading
 * indicator.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.lang.ref.WeakReference

import javax.inject.Inject

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase
import tv.standard.nebula.videos.playlist.view.views.PlaylistView
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class PlaylistViewModel @Inject constructor(
    private val useCase: GetChannelsFromPlaylistUseCase,
) : ViewModel() {

    private var view: WeakReference<PlaylistView>? = null
    private val channelMapper: Mapper<Channel, ChannelUI> = ChannelUIMapper()
    private var playlistId: String? = ""
    /**
     * Only an explicit true selects followed mode. Null behaves like false.
     */
    private var isFollowedChannels: Boolean? = false

    fun init(view: PlaylistView, playlistId: String?, isFollowedChannels: Boolean? = false) {
        this.view = WeakReference(view)
        this.playlistId = playlistId
        this.isFollowedChannels = isFollowedChannels
    }

    fun loadPairs() {
        view.unwrap {
            it.showLoading()
        }

        // "everything" loads without params
        val params = if (isFollowedChannels == true) {
            // Followed mode is checked before the id, so even "everything" is sent as Params with
            // isFollowedChannels true.
            GetChannelsFromPlaylistUseCase.Params(
                playlistId = playlistId,
                isFollowedChannels = true,
            )
        } else if (playlistId == "everything") {
            null
        } else {
            // Any other id, including null or the empty default, is passed on unchanged.
            GetChannelsFromPlaylistUseCase.Params(
                playlistId = playlistId,
                isFollowedChannels = false
            )
        }

        useCase(viewModelScope, params) {
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(channels: List<Channel>) {
        view.unwrap { view ->
            val channelUIs = channelMapper.mapListIndexed(channels)
            // The list is shown first, then the loading indicator is hidden.
            view.showChannels(channelUIs)
            view.hideLoading()
        }
    }

    /**
     * Logged, and the loading indicator is hidden on failure.
     */
    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap {
            it.hideLoading()
        }
    }
}
