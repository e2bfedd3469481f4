/*
 * Mavericks state for a paged class list. It holds the latest response, which pairs classes with a
 * nullable string, plus nextPage and isLastPage, which start null and false.
 */
package tv.standard.nebula.classes.home.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.NebulaClass

data class ClassesState(
    val classesResponse: Async<Pair<List<NebulaClass>, String?>> = Uninitialized,
    val nextPage: String? = null,
    val isLastPage: Boolean = false,
) : MavericksState
