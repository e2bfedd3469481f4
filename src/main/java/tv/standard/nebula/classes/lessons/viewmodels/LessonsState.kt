/*
 * Holds the accumulated lessons, the latest fetch result and the next-page cursor, which gates
 * further fetches when null.
 */
package tv.standard.nebula.classes.lessons.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.Lesson

data class LessonsState(
    val lessonsResponse: Async<Pair<List<Lesson>?, String?>?> = Uninitialized,
    val lessons: List<Lesson> = emptyList(),
    val lessonsNextPage: String? = ""
) : MavericksState
