/*
 * Mavericks state for class search: the async response pairs a class list with a nullable string,
 * kept beside the list, query and paging flag.
 */
package tv.standard.nebula.content.search.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.NebulaClass

data class SearchClassesState(
    val searchClassesResponse: Async<Pair<List<NebulaClass>, String?>> = Uninitialized,
    val classesList: List<NebulaClass> = emptyList(),
    val querySearched: String? = null,
    val isNextPage: Boolean? = false,
) : MavericksState
