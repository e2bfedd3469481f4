/*
 * Builds the view model provider function that a delegate calls on first access. Each call wraps
 * the fragment's activity, arguments and the fragment itself in a FragmentViewModelContext. It
 * then asks MavericksViewModelProvider for a PlayerState view model of viewModelClass, keyed by
 * the inlined class name, using the supplied state factory for the initial state.
 */
package tv.nebula.player.view

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import tv.nebula.player.viewmodels.PlayerState

class FragmentViewModelFactory(
    private val viewModelClass: KClass<out MavericksViewModel<PlayerState>>,
    private val fragment: Fragment,
    private val inlinedViewModelClass: KClass<out MavericksViewModel<PlayerState>>
) : (MavericksStateFactory<MavericksViewModel<PlayerState>, PlayerState>) -> MavericksViewModel<PlayerState> {
    override fun invoke(
        stateFactory: MavericksStateFactory<MavericksViewModel<PlayerState>, PlayerState>
    ): MavericksViewModel<PlayerState> {
        // requireActivity throws if the fragment is not attached, so invoke must run only while it
        // is attached.
        val viewModelContext = FragmentViewModelContext(
            activity = fragment.requireActivity(),
            args = fragment._fragmentArgsProvider(),
            fragment = fragment
        )

        // Same string ViewModelClassNameProvider returns for the same class, so both sides use one
        // key.
        val viewModelName = this.inlinedViewModelClass.java.name
        return MavericksViewModelProvider.get(
            viewModelClass = this.viewModelClass.java,
            stateClass = PlayerState::class.java,
            viewModelContext = viewModelContext,
            key = viewModelName,
            initialStateFactory = stateFactory
        )
    }
}
