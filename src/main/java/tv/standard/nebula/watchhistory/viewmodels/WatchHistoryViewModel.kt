/*
 * Pages through watch history with a cursor kept outside the state, and loads single videos into
 * the state's video slot, which each history update or resetCurrentVideo clears.
 */
package tv.standard.nebula.watchhistory.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.domain.watchstatus.domain.WatchStatusRepository

class WatchHistoryViewModel @AssistedInject constructor(
    @Assisted state: WatchHistoryState,
    private val repository: WatchStatusRepository
) : MavericksViewModel<WatchHistoryState>(state) {

    /**
     * Cursor sent with the next request; null asks for the first page.
     */
    var nextPage: String? = null
    var isLastPage = false

    fun loadWatchHistory() {
        if (isLastPage) return
        viewModelScope.launch {
            repository.loadWatchHistoryVideos(nextPage).execute {
                if (it is Success) {
                    // A successful page's second element is the next cursor; null marks the end,
                    // so later loadWatchHistory calls return at once.
                    nextPage = it().second
                    isLastPage = nextPage == null
                }
                // Loading and failure results keep the previous cursor, so isNextPageLoading
                // reflects whether another page was expected.
                copy(
                    videosResponse = it,
                    isNextPageLoading = nextPage != null,
                    video = null
                )
            }
        }
    }

    fun loadVideo(videoSlug: String) {
        viewModelScope.launch {
            // it() is null until success, so video stays null while loading or after a failure.
            repository.loadVideo(videoSlug).execute { copy(video = it()) }
        }
    }

    fun resetCurrentVideo() {
        setState { copy(video = null) }
    }

    companion object : MavericksViewModelFactory<WatchHistoryViewModel, WatchHistoryState> by
    HiltMavericksViewModelFactory(WatchHistoryViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<WatchHistoryViewModel, WatchHistoryState> {
        override fun create(state: WatchHistoryState): WatchHistoryViewModel
    }
}
