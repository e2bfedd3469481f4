/*
 * Registers CreditsViewModel.Factory in a Dagger map keyed by the CreditsViewModel class. Code
 * that injects the AssistedViewModelFactory map can then look up the factory for this view model.
 */
package tv.standard.nebula.profile.about.di.hilt.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.profile.about.view.viewmodels.CreditsViewModel

@Module
internal interface CreditsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(CreditsViewModel::class)
    fun creditsViewModelFactory(factory: CreditsViewModel.Factory): AssistedViewModelFactory<*, *>
}
