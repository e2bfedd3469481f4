/*
 * Drives the podcast search view: a query starts podcast and episode searches side by side on
 * viewModelScope. Results and failures go to a weakly held view that initViewModel supplies. Each
 * success stores that list's next-page token, and loadMoreContent uses those tokens to fetch
 * further pages. A loading flag stops page requests from overlapping.
 */
package tv.standard.nebula.content.search.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.content.search.domain.usecases.SearchEpisodesUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchPodcastsUseCase
import tv.standard.nebula.content.search.view.views.SearchPodcastsView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap

class SearchPodcastsViewModel @Inject constructor(
    private val useCase: SearchPodcastsUseCase,
    private val episodesUseCase: SearchEpisodesUseCase
) : ViewModel() {
    /**
     * Held weakly, so this view model does not keep the view alive; every update goes through
     * unwrap.
     */
    private var view: WeakReference<SearchPodcastsView>? = null
    /**
     * Set while a request runs, and cleared by whichever first-page callback finishes first. A
     * load-more can therefore start while the other search is still running.
     */
    private var isLoading: Boolean = false

    private var currentEpisodesPage: String? = null
    private var currentPodcastsPage: String? = null

    fun initViewModel(view: SearchPodcastsView) {
        this.view = WeakReference(view)
    }

    fun searchPodcasts(query: String) {
        // Clearing both tokens first means that an empty query also stops loadMoreContent from
        // paging the previous results.
        currentEpisodesPage = null
        currentPodcastsPage = null
        if (query.isEmpty()) {
            view.unwrap { it.showEmptyResults() }
            return
        }

        view.unwrap { it.showLoading() }
        isLoading = true

        val podcastsParams = SearchPodcastsUseCase.SearchPodcastsParams.Query(query)
        val episodesParams = SearchEpisodesUseCase.SearchEpisodesParams.Query(query)

        loadPodcasts(podcastsParams)
        loadEpisodes(episodesParams)
    }

    private fun loadPodcasts(params: SearchPodcastsUseCase.SearchPodcastsParams) {
        useCase(viewModelScope, params) {
            it.either(
                ::handleFailure,
                ::handlePodcastsSuccess,
            )
            // This runs after either branch, so a failure also hides the loading indicator and
            // releases the flag.
            view.unwrap { view -> view.hideLoading() }
            isLoading = false
        }
    }

    private fun loadEpisodes(params: SearchEpisodesUseCase.SearchEpisodesParams) {
        episodesUseCase(viewModelScope, params) {
            it.either(
                ::handleFailure,
                ::handleEpisodesSuccess,
            )
            view.unwrap { view -> view.hideLoading() }
            isLoading = false
        }
    }

    private fun handleEpisodesSuccess(searchEpisodesResult: SearchEpisodesUseCase.SearchEpisodesResult) {
        // A null or empty token marks the episodes as exhausted, which makes loadMoreContent move
        // on to podcasts.
        currentEpisodesPage = searchEpisodesResult.nextPage
        view.unwrap { it.showEpisodes(searchEpisodesResult.episodes) }
    }

    private fun handlePodcastsSuccess(searchResults: SearchPodcastsUseCase.SearchResults) {
        currentPodcastsPage = searchResults.nextPage
        view.unwrap { it.showPodcasts(searchResults.podcasts) }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.showEmptyResults() }
    }

    fun loadMoreContent() {
        if (isLoading) {
            return
        }
        isLoading = true

        // Episodes are paged first; podcasts only once episodes have no next page
        currentEpisodesPage.takeUnless { it.isNullOrEmpty() }?.let {
            val loadMoreParams = SearchEpisodesUseCase.SearchEpisodesParams.PageToLoad(it)
            loadEpisodes(loadMoreParams)
        } ?: run {
            currentPodcastsPage.takeUnless { it.isNullOrEmpty() }?.let {
                val loadMoreParams = SearchPodcastsUseCase.SearchPodcastsParams.PageToLoad(it)
                loadPodcasts(loadMoreParams)
            } ?: run {
                // Neither list has a token left, so release the flag that was set above.
                isLoading = false
            }
        }
    }
}
