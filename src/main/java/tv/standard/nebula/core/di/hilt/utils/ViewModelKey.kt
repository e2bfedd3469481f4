/*
 * Map key on provider functions, tying a factory to its view model class.
 * HiltMavericksViewModelFactory looks factories up by that class.
 */
package tv.standard.nebula.core.di.hilt.utils

import com.airbnb.mvrx.MavericksViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out MavericksViewModel<*>>)
