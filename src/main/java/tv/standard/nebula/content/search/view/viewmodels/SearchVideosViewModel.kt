/*
 * Drives a search screen that shows video and channel results for a text query, with separate
 * paging for each list. query clears both page tokens and starts both searches; each completion
 * stores the next-page token from its result, clears the shared isLoading flag and asks the view
 * to hide its loading state. loadMoreContent then fetches the stored next page of one list. init
 * must be called first to attach the view, which is held only weakly.
 */
package tv.standard.nebula.content.search.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.content.search.domain.usecases.SearchChannelsUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchVideosUseCase
import tv.standard.nebula.content.search.view.views.SearchVideosView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap

class SearchVideosViewModel @Inject constructor(
    private val useCase: SearchVideosUseCase,
    private val channelsUseCase: SearchChannelsUseCase
) : ViewModel() {

    private var currentChannelsPage: String? = null
    private var currentVideosPage: String? = null

    /**
     * Shared by both lists, so while any started request is pending, loadMoreContent does nothing;
     * the first callback to finish clears it.
     */
    private var isLoading = false

    private var view: WeakReference<SearchVideosView>? = null

    fun init(view: SearchVideosView) {
        this.view = WeakReference(view)
    }

    fun query(query: String) {
        // Stops earlier searches and drops their page tokens before starting, so that tokens and
        // results of an older query do not mix with the new one.
        useCase.cancel()
        channelsUseCase.cancel()
        currentVideosPage = null
        currentChannelsPage = null
        // An empty query shows the empty view and starts no request, leaving isLoading unchanged.
        if (query.isEmpty()) {
            view.unwrap { it.showEmptyView() }
            return
        }
        view.unwrap {
            it.showLoading()
        }
        isLoading = true
        loadVideos(SearchVideosUseCase.SearchVideosParams.Query(query))
        loadChannels(SearchChannelsUseCase.SearchChannelsParams.Query(query))
    }

    private fun handleChannelsSuccess(searchChannelsResult: SearchChannelsUseCase.SearchChannelsResult) {
        currentChannelsPage = searchChannelsResult.nextPage
        view.unwrap {
            it.showChannels(searchChannelsResult.channels, searchChannelsResult.query)
        }
    }

    private fun handleVideosSuccess(searchResults: SearchVideosUseCase.SearchResults) {
        currentVideosPage = searchResults.nextPage
        view.unwrap {
            it.showVideos(searchResults.videos, searchResults.query)
        }
    }

    /**
     * A failure in either list replaces the whole screen with the empty view.
     */
    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.showEmptyView() }
    }

    fun hasVideosNextPage(): Boolean {
        // A null or empty token both count as having no further page.
        return currentVideosPage.isNullOrEmpty().not()
    }

    fun hasChannelsNextPage(): Boolean {
        return currentChannelsPage.isNullOrEmpty().not()
    }

    fun loadMoreContent(isVideos: Boolean) {
        if (isLoading) return

        isLoading = true
        // Only one list is loaded per call; if the chosen list has no next-page token, the flag is
        // reset and nothing loads.
        if (isVideos && currentVideosPage.isNullOrEmpty().not()) {
            loadVideos(SearchVideosUseCase.SearchVideosParams.PageToLoad(currentVideosPage!!))
        } else if (isVideos.not() && currentChannelsPage.isNullOrEmpty().not()) {
            loadChannels(SearchChannelsUseCase.SearchChannelsParams.PageToLoad(currentChannelsPage!!))
        } else {
            isLoading = false
        }
    }

    private fun loadChannels(params: SearchChannelsUseCase.SearchChannelsParams) {
        channelsUseCase.invoke(viewModelScope, params) {
            // Either handleFailure or the success handler runs; the flag reset and hideLoading
            // follow both outcomes.
            it.either(this::handleFailure, this::handleChannelsSuccess)
            isLoading = false
            view.unwrap { view -> view.hideLoading() }
        }
    }

    private fun loadVideos(params: SearchVideosUseCase.SearchVideosParams) {
        useCase.invoke(viewModelScope, params) {
            it.either(this::handleFailure, this::handleVideosSuccess)
            isLoading = false
            view.unwrap { view -> view.hideLoading() }
        }
    }
}
