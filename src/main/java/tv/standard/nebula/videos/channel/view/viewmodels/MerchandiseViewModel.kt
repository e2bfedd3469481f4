/*
 * Loads a channel's merchandise and reports it to a view. init picks the podcast or regular use
 * case from isPodcast and runs it in viewModelScope. Its onResult callback sends a failure to
 * handleFailure and a product list to handleSuccess. Both handlers reach the view only through the
 * weak reference that init stored.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.channel.domain.usecases.GetMerchandiseUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetPodcastMerchandiseUseCase
import tv.standard.nebula.videos.channel.models.Merchandise
import tv.standard.nebula.videos.channel.view.mappers.MerchandiseUIMapper
import tv.standard.nebula.videos.channel.view.models.MerchandiseUI
import tv.standard.nebula.videos.channel.view.views.MerchandiseView

class MerchandiseViewModel @Inject constructor(
    private val useCase: GetMerchandiseUseCase,
    private val podcastUseCase: GetPodcastMerchandiseUseCase,
) : ViewModel() {

    private val merchandiseUIMapper: Mapper<Merchandise, MerchandiseUI> = MerchandiseUIMapper()
    /**
     * Held weakly so that this view model, which can outlive its view, does not keep the view
     * alive; each init call replaces it.
     */
    private var view: WeakReference<MerchandiseView>? = null
    private var channelId: String? = null

    fun init(view: MerchandiseView, channelId: String?, isPodcast: Boolean) {
        this.view = WeakReference(view)
        this.channelId = channelId
        // A null channelId stores the view but starts no request, so neither handler is ever
        // called.
        if (channelId != null) {
            if (isPodcast) {
                podcastUseCase(
                    scope = viewModelScope,
                    params = channelId,
                    onResult = {
                        it.either(::handleFailure, this::handleSuccess)
                    }
                )
            } else {
                useCase(
                    scope = viewModelScope,
                    params = channelId,
                    onResult = {
                        it.either(::handleFailure, this::handleSuccess)
                    }
                )
            }
        }
    }

    /**
     * The whole product list is converted to UI models in one mapList call before the view
     * receives it.
     */
    private fun handleSuccess(products: List<Merchandise>) {
        view.unwrap {
            it.onSuccessLoadedMerchandise(merchandiseUIMapper.mapList(products))
        }
    }

    /**
     * The view is told only that loading failed; the failure details reach nothing but the printed
     * stack trace.
     */
    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap {
            it.onErrorLoadingMerchandise()
        }
    }
}
