/*
 * Loads one channel by id for a ChannelView: init keeps the view weakly and runs GetChannelUseCase
 * in viewModelScope, and either routes the result to handleFailure or handleSuccess, which both
 * reach the view through that reference.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.channel.domain.usecases.GetChannelUseCase
import tv.standard.nebula.videos.channel.view.views.ChannelView
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class ChannelViewModel @Inject constructor(
    private val useCase: GetChannelUseCase,
) : ViewModel() {

    private val channelUIMapper: Mapper<Channel, ChannelUI> = ChannelUIMapper()

    var channel: Channel? = null
    /**
     * A WeakReference does not keep the view reachable from this view model.
     */
    private var view: WeakReference<ChannelView>? = null

    fun init(view: ChannelView, channelId: String) {
        this.view = WeakReference(view)
        useCase.invoke(viewModelScope, channelId) {
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    internal fun handleSuccess(channel: Channel) {
        view.unwrap {
            // Keeps the domain model for later reads, while the view gets the mapped ChannelUI.
            this@ChannelViewModel.channel = channel
            it.onSuccessLoadedChannel(channelUIMapper.map(channel))
        }
    }

    internal fun handleFailure(failure: Failure) {
        // The failure is only printed, and the view's finish is called.
        failure.printStackTrace()
        view.unwrap { it.finish() }
    }
}
