/*
 * Registers the SearchClassesViewModel factory in a Dagger map keyed by the view model class, so a
 * lookup by class can find the assisted factory that builds it.
 */
package tv.standard.nebula.content.search.di.hilt.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import tv.standard.nebula.content.search.view.viewmodels.SearchClassesViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface SearchClassesViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchClassesViewModel::class)
    fun searchClassesViewModelFactory(factory: SearchClassesViewModel.Factory):
        AssistedViewModelFactory<*, *>
}
