/*
 * Entry point on the application that yields the view model component builder.
 */
package tv.standard.nebula.core.di.hilt.utils

interface CreateMavericksViewModelComponent {
    fun mavericksViewModelComponentBuilder(): MavericksViewModelComponentBuilder
}
