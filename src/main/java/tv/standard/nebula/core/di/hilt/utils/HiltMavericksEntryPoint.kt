/*
 * Exposes the map of assisted factories, keyed by view model class.
 */
package tv.standard.nebula.core.di.hilt.utils

import com.airbnb.mvrx.MavericksViewModel

interface HiltMavericksEntryPoint {
    val viewModelFactories: MutableMap<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
}
