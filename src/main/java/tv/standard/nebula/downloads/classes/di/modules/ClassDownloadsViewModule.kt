/*
 * Registers the class downloads view model's assisted factory in a Dagger multibinding map. The
 * map key is that view model's class.
 */
package tv.standard.nebula.downloads.classes.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.downloads.classes.viewmodels.ClassDownloadsViewModel

@Module
interface ClassDownloadsViewModule {
    /**
     * Binds needs no body. Dagger supplies the generated assisted factory as the map value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClassDownloadsViewModel::class)
    fun classDownloadsViewModelFactory(factory: ClassDownloadsViewModel.Factory): AssistedViewModelFactory<*, *>
}
