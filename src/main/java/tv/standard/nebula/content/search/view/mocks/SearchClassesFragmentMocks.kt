/*
 * Registers mock states for the view model of SearchClassesFragment through the Mavericks mocking
 * library. The default state has a Loading response, no classes and a fixed query, and each named
 * state below overrides fields of that default.
 */
package tv.standard.nebula.content.search.view.mocks

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.content.search.view.fragments.SearchClassesFragment
import tv.standard.nebula.content.search.view.viewmodels.SearchClassesState
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass

/**
 * Used both as the default query and inside each successful response, so the searched query and
 * the response's keyword always match.
 */
private const val TEST_SEARCH_KEYWORD = "test keyword"

internal fun SearchClassesFragment.mocks() = mockSingleViewModel(
    viewModelReference = SearchClassesFragment::viewModel,
    defaultState = SearchClassesState(Loading(), emptyList(), TEST_SEARCH_KEYWORD),
    defaultArgs = null
) {
    state("Search Classes Loading") {
        // Only the response becomes Loading; the other fields keep their default values.
        setLoading { ::searchClassesResponse }
    }
    state("Search Classes No results") {
        // The response pairs its result list with the keyword it answers.
        set { ::searchClassesResponse }.with { Success(Pair(emptyList(), TEST_SEARCH_KEYWORD)) }
            .set { ::classesList }.with { emptyList() }
            .set { ::querySearched }.with { TEST_SEARCH_KEYWORD }
    }
    state("Search Classes Results") {
        set { ::searchClassesResponse }.with {
            // Four mock classes, told apart only by id and number (4, 6, 7, 8), while classesList
            // stays empty.
            Success(
                Pair(
                    listOf(
                        mockNebulaClass(true)
                            .copy(id = "4", number = 4),
                        mockNebulaClass(true)
                            .copy(id = "6", number = 6),
                        mockNebulaClass(true)
                            .copy(id = "7", number = 7),
                        mockNebulaClass(true)
                            .copy(id = "8", number = 8)
                    ),
                    TEST_SEARCH_KEYWORD
                )
            )
        }
            .set { ::classesList }.with { emptyList() }
            .set { ::querySearched }.with { TEST_SEARCH_KEYWORD }
    }
}
