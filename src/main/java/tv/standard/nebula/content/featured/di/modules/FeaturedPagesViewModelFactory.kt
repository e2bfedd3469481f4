/*
 * Adds FeaturedPagesViewModel.Factory to a Dagger multibound map of AssistedViewModelFactory
 * entries, keyed by the FeaturedPagesViewModel class.
 */
package tv.standard.nebula.content.featured.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPagesViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface FeaturedPagesViewModelFactory {
    /**
     * The binding is abstract and needs no body, and a second map entry under the
     * FeaturedPagesViewModel key would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeaturedPagesViewModel::class)
    fun featuredPagesViewModelFactory(factory: FeaturedPagesViewModel.Factory): AssistedViewModelFactory<*, *>
}
