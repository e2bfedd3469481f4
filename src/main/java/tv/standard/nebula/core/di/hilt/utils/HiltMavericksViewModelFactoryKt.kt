@file:JvmName("HiltMavericksViewModelFactoryKt")

package tv.standard.nebula.core.di.hilt.utils

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * Reified VM supplies the class token, so callers give only the type arguments.
 */
internal inline fun <reified VM : MavericksViewModel<S>, S : MavericksState>
hiltMavericksViewModelFactory() = HiltMavericksViewModelFactory<VM, S>(VM::class.java)
