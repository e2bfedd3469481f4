/*
 * Adds PlansViewModel's assisted factory to a Dagger map keyed by the view model class, so a
 * generic factory lookup can create it.
 */
package tv.standard.nebula.iap.plans.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.iap.plans.view.viewmodels.PlansViewModel

@Module
internal interface PlansViewModelsModule {

    /**
     * Dagger generates the binding; the method needs no body.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = PlansViewModel::class)
    fun plansViewModelFactory(viewModelFactory: PlansViewModel.Factory): AssistedViewModelFactory<*, *>
}
