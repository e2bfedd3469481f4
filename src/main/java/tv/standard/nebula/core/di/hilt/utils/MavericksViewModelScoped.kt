/*
 * Runtime-retained scope for bindings tied to one view model component.
 */
package tv.standard.nebula.core.di.hilt.utils

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class MavericksViewModelScoped
