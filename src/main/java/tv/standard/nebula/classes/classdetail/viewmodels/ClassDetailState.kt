/*
 * Holds class detail screen state: classId stays empty until a load succeeds, and classResponse
 * tracks the fetch while the remaining fields copy the loaded class.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.NebulaClass

data class ClassDetailState(
    val classId: String = "",
    val classResponse: Async<NebulaClass> = Uninitialized,

    val about: String? = null,
    val resources: String? = null,

    val isSaved: Boolean = false,
    val isCompleted: Boolean = false

) : MavericksState
