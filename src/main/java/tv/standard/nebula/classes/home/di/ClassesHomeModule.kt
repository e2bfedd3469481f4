/*
 * Dagger module that binds each classes-home ViewModel Factory straight into a multibound map of
 * AssistedViewModelFactory. Through @IntoMap and @ViewModelKey, each entry is keyed by the class
 * of the view model it creates.
 */
package tv.standard.nebula.classes.home.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.classes.home.viewmodels.ClassesHomeViewModel
import tv.standard.nebula.classes.home.viewmodels.ClassesViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface ClassesHomeModule {

    @Binds
    @IntoMap
    @ViewModelKey(ClassesHomeViewModel::class)
    fun classesHomeViewModelFactory(factory: ClassesHomeViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(ClassesViewModel::class)
    fun classesViewModelFactory(factory: ClassesViewModel.Factory): AssistedViewModelFactory<*, *>
}
