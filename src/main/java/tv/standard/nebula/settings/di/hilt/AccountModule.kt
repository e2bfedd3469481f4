/*
 * Registers AccountViewModel.Factory in a Dagger multibound map, keyed by the AccountViewModel
 * class and exposed as an AssistedViewModelFactory.
 */
package tv.standard.nebula.settings.di.hilt

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.settings.view.viewmodels.AccountViewModel

@Module
interface AccountModule {
    /**
     * A Binds method has no body, so Dagger takes the parameter's existing binding and puts it
     * into the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    fun accountViewModelFactory(factory: AccountViewModel.Factory): AssistedViewModelFactory<*, *>
}
