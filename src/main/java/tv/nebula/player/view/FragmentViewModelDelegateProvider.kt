/*
 * Supplies a lazily created PlayerState view model delegate to a Fragment that is also a
 * MavericksView. It passes Mavericks' delegate factory the view model class, a name supplier based
 * on the inlined class, the PlayerState class, the existingViewModel flag and a provider function
 * such as FragmentViewModelFactory.
 */
package tv.nebula.player.view

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tv.nebula.player.viewmodels.PlayerState

class FragmentViewModelDelegateProvider<T>(
    private val viewModelClass: KClass<MavericksViewModel<PlayerState>>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<MavericksViewModel<PlayerState>, PlayerState>) -> MavericksViewModel<PlayerState>,
    private val inlinedViewModelClass: KClass<out MavericksViewModel<PlayerState>>
) : MavericksDelegateProvider<T, MavericksViewModel<PlayerState>>() where T : Fragment, T : MavericksView {
    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): Lazy<MavericksViewModel<PlayerState>> {
        // A Lazy is returned, so the provider function runs only when the property is first read.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelClassNameProvider(inlinedViewModelClass = this.inlinedViewModelClass),
            PlayerState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
