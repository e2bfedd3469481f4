/*
 * Registers the assisted factory for WatchHistoryViewModel in a multibound map keyed by that view
 * model class, so a shared factory can look it up.
 */
package tv.standard.nebula.watchhistory.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.watchhistory.viewmodels.WatchHistoryViewModel

@Module
interface WatchHistoryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(WatchHistoryViewModel::class)
    fun watchHistoryViewModelFactory(factory: WatchHistoryViewModel.Factory): AssistedViewModelFactory<*, *>
}
