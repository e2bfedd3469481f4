/*
 * Builds the lazy Mavericks view model delegate for a fragment property by passing its settings to
 * Mavericks' view model delegate factory. The view model key comes from
 * ViewModelClassNameProvider, and the state class passed is always FeaturedPageState, whatever S
 * is.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPageState

/**
 * Provides the lazy fragment view model delegate with FeaturedPageState as state.
 */
class FragmentViewModelDelegateProvider<T : MavericksViewModel<S>, S: MavericksState>(
    private val viewModelClass : KClass<T>,
    private val existingViewModel: Boolean,
    private val viewModelProvider : (stateFactory: MavericksStateFactory<T, S>) -> T,
    private val viewModelClassInlined: KClass<T>
) : MavericksDelegateProvider<Fragment, T>() {
    /**
     * Silences the warning from casting FeaturedPageState's KClass to KClass<S>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<T> {
        // Passes the existingViewModel flag through unchanged, and viewModelProvider receives the
        // state factory used to build the model.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelClassNameProvider(viewModelClassInlined),
            FeaturedPageState::class as KClass<S>,
            existingViewModel,
            viewModelProvider
        )
    }
}
