/*
 * Declares Dagger bindings that put each of four assisted view model factories into a multibound
 * map, keyed by the view model class and exposed as AssistedViewModelFactory<*, *>. The methods
 * are abstract, and Dagger supplies each factory and adds it to the map, so a view model added
 * here also needs its own Factory type.
 */
package tv.standard.nebula.classes.classdetail.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassSubscriptionViewModel
import tv.standard.nebula.classes.lessons.viewmodels.LessonsListViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface ClassDetailViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClassDetailViewModel::class)
    fun classDetailViewModelFactory(factory: ClassDetailViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(ClassLessonsViewModel::class)
    fun classLessonsViewModelFactory(factory: ClassLessonsViewModel.Factory): AssistedViewModelFactory<*, *>

    /**
     * LessonsListViewModel sits in the lessons package but is bound into this same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LessonsListViewModel::class)
    fun lessonsListViewModelFactory(factory: LessonsListViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(ClassSubscriptionViewModel::class)
    fun classSubscriptionViewModelFactory(factory: ClassSubscriptionViewModel.Factory): AssistedViewModelFactory<*, *>
}
