/*
 * Adds ProductsViewModel's assisted factory to a Dagger map keyed by the view model class, so a
 * generic factory lookup can create it.
 */
package tv.standard.nebula.iap.plans.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsViewModel

@Module
internal interface ProductsViewModelsModule {

    /**
     * Dagger generates the binding; the method needs no body.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = ProductsViewModel::class)
    fun productsViewModelFactory(viewModelFactory: ProductsViewModel.Factory): AssistedViewModelFactory<*, *>
}
