/*
 * Holds the class downloads screen state. The lesson list is an Async that stays Uninitialized
 * until a load runs.
 */
package tv.standard.nebula.downloads.classes.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.Lesson

data class ClassDownloadsState(
    val lessonsList: Async<List<Lesson>> = Uninitialized
) : MavericksState
