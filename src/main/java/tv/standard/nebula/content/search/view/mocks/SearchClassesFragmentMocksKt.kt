/*
 * Builds mock states for the view model behind SearchClassesFragment, for use with the MvRx
 * mocking tools. A default state that is loading, with an empty class list and the test keyword,
 * is the base. Each named state below derives from it, using set/with to overwrite the response,
 * the class list and the searched query.
 */
package tv.standard.nebula.content.search.view.mocks

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.content.search.view.fragments.SearchClassesFragment
import tv.standard.nebula.content.search.view.viewmodels.SearchClassesState
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass

/**
 * Shared by the default state, the response pair and querySearched, so the searched query and the
 * response keyword match in every mock.
 */
private const val TEST_SEARCH_KEYWORD = "test keyword"

/**
 * The null is passed as the fragment arguments.
 */
fun SearchClassesFragment.mocks() = mockSingleViewModel(
    SearchClassesFragment::viewModel,
    SearchClassesState(Loading(), emptyList(), TEST_SEARCH_KEYWORD),
    null,
) {
    state("Search Classes Loading") {
        setLoading { ::searchClassesResponse }
    }

    state("Search Classes No results") {
        // The response pairs the result list with the keyword it answered.
        set { ::searchClassesResponse }.with { Success(Pair(emptyList(), TEST_SEARCH_KEYWORD)) }
            .set { ::classesList }.with { emptyList() }
            .set { ::querySearched }.with { TEST_SEARCH_KEYWORD }
    }

    state("Search Classes Results") {
        // Four classes, each with video, that differ only in granularity and channelId.
        set { ::searchClassesResponse }.with {
            Success(
                Pair(
                    listOf(
                        mockNebulaClass(hasVideo = true).copy(
                            granularity = "4",
                            channelId = 4,
                        ),
                        mockNebulaClass(hasVideo = true).copy(
                            granularity = "6",
                            channelId = 6,
                        ),
                        mockNebulaClass(hasVideo = true).copy(
                            granularity = "7",
                            channelId = 7,
                        ),
                        mockNebulaClass(hasVideo = true).copy(
                            granularity = "8",
                            channelId = 8,
                        ),
                    ),
                    TEST_SEARCH_KEYWORD,
                ),
            )
        }
            .set { ::classesList }.with { emptyList() }
            .set { ::querySearched }.with { TEST_SEARCH_KEYWORD }
    }
}
