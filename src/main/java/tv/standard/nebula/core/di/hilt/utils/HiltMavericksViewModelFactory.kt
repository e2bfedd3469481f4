package tv.standard.nebula.core.di.hilt.utils

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import dagger.hilt.EntryPoints

class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {
    // Builds a view model scoped component and looks up the assisted factory registered for the view model class
    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        // Each create call builds a new component, so MavericksViewModelScoped bindings are not
        // shared between view models.
        val componentBuilder = EntryPoints.get(
            viewModelContext.app(),
            CreateMavericksViewModelComponent::class.java
        ).mavericksViewModelComponentBuilder().build()

        val viewModelFactories = EntryPoints.get(
            componentBuilder,
            HiltMavericksEntryPoint::class.java
        ).viewModelFactories

        // The lookup matches the exact class, so the view model must be registered under its own
        // class with ViewModelKey. The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val assistedViewModelFactory = viewModelFactories[viewModelClass] as? AssistedViewModelFactory<VM, S>

        return assistedViewModelFactory?.create(state) as VM
    }
}

// Creates a Mavericks factory for VM that is backed by its Hilt assisted factory
/**
 * Reified VM supplies the class token, so callers give only the type arguments.
 */
inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory() =
    HiltMavericksViewModelFactory<VM, S>(VM::class.java as Class<MavericksViewModel<S>>)
