/*
 * Runs class searches through the repository and folds each async result into SearchClassesState
 * with Mavericks execute, which emits Loading and then Success or Fail. Both calls replace
 * classesList with the result's list, and that list is empty whenever the async holds no value.
 * searchClasses records the query, while searchClassesNextPage clears it and marks isNextPage.
 * Hilt builds instances through the assisted factory that the companion delegates to.
 */
package tv.standard.nebula.content.search.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory

class SearchClassesViewModel @AssistedInject constructor(
    @Assisted state: SearchClassesState,
    private val searchRepository: SearchRepository,
) : MavericksViewModel<SearchClassesState>(state) {

    fun searchClasses(query: String) {
        searchRepository.searchClasses(query).execute { copy(
            searchClassesResponse = it,
            classesList = it()?.first ?: emptyList(),
            querySearched = query
        ) }
    }

    fun searchClassesNextPage(nextPage: String) {
        // The loaded page replaces classesList rather than being appended to it. searchClasses
        // never resets isNextPage, so once this sets it to true it stays true.
        searchRepository.loadMoreClassesResults(nextPage).execute { copy(
            searchClassesResponse = it,
            classesList = it()?.first ?: emptyList(),
            querySearched = null,
            isNextPage = true
        ) }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SearchClassesViewModel, SearchClassesState> {
        override fun create(state: SearchClassesState): SearchClassesViewModel
    }

    companion object : MavericksViewModelFactory<SearchClassesViewModel, SearchClassesState> by HiltMavericksViewModelFactory(SearchClassesViewModel::class.java)
}
