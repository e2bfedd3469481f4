/*
 * Builds a fragment-scoped Mavericks view model from a state factory. It wraps the fragment's
 * activity, the fragment arguments and the fragment itself in a FragmentViewModelContext, then
 * asks MavericksViewModelProvider for the model. The key is viewModelClassInlined's class name,
 * the same key ViewModelClassNameProvider returns.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPageState

/**
 * Creates the fragment-scoped view model from the given stateFactory.
 */
class FragmentViewModelFactory<T : MavericksViewModel<S>, S: MavericksState>(
    private val viewModelClass: KClass<out T>,
    private val fragment: Fragment,
    private val viewModelClassInlined: KClass<T>
) : (MavericksStateFactory<T, S>) -> T {
    /**
     * The opt-in is needed because _fragmentArgsProvider is internal Mavericks API.
     */
    @OptIn(InternalMavericksApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stateFactory: MavericksStateFactory<T, S>): T {
        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment.
        val viewModelContext = FragmentViewModelContext(
            activity = fragment.requireActivity(),
            args = fragment._fragmentArgsProvider(),
            fragment = fragment
        )

        // Because forExistingViewModel is false, a missing model is created rather than treated as
        // an error.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java ,
            // The state class is always FeaturedPageState
            stateClass = FeaturedPageState::class.java as Class<out S>,
            viewModelContext = viewModelContext,
            key = viewModelClassInlined.java.name,
            forExistingViewModel = false,
            initialStateFactory = stateFactory
        )
    }
}
