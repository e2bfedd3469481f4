/*
 * Component whose bindings live in the Mavericks view model scope.
 */
package tv.standard.nebula.core.di.hilt.utils

@MavericksViewModelScoped
interface MavericksViewModelComponent
