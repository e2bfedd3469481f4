package tv.standard.nebula.podcasts.content.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase
import tv.standard.nebula.podcasts.content.view.views.PodcastDetailView

class PodcastDetailViewModel @Inject constructor(
    private val fetchShowByIdUseCase: FetchShowByIdUseCase,
) : ViewModel() {

    /**
     * Held weakly so that this view model does not keep the screen alive after it is gone.
     */
    private var view: WeakReference<PodcastDetailView>? = null

    fun initViewModel(view: PodcastDetailView) {
        this.view = WeakReference(view)
    }

    /**
     * podcastId is the show's uuid or slug. Without one the view is told so and nothing is
     * requested.
     */
    fun fetchPodcastDetails(podcastId: String?) {
        if (podcastId.isNullOrEmpty()) {
            unwrap(view) { it.showMissingPodcastIdError() }
            return
        }
        unwrap(view) { it.showLoading() }
        fetchShowByIdUseCase(viewModelScope, podcastId) { result ->
            unwrap(view) { it.hideLoading() }
            result.either(::handleLoadFailure, ::handleLoadSuccess)
        }
    }

    /**
     * Reloads the show without the loading skeleton; a failure keeps what is shown.
     */
    fun silentReloadPodcast(podcastId: String?) {
        if (podcastId.isNullOrEmpty()) return
        fetchShowByIdUseCase(viewModelScope, podcastId) { result ->
            result.either({ it.printStackTrace() }, ::handleLoadSuccess)
        }
    }

    private fun handleLoadSuccess(result: Pair<Podcast, String?>) {
        unwrap(view) { it.showPodcast(result.first) }
    }

    private fun handleLoadFailure(failure: Failure) {
        failure.printStackTrace()
        unwrap(view) { it.showLoadError() }
    }
}
