/*
 * Creates the component from which view model factories are looked up.
 */
package tv.standard.nebula.core.di.hilt.utils

interface MavericksViewModelComponentBuilder {
    fun build(): MavericksViewModelComponent
}
