/*
 * Builds a view model of type VM from its initial Mavericks state.
 */
package tv.standard.nebula.core.di.hilt.utils

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun create(state: S): VM
}
