/*
 * Adds FeaturedFeedViewModel.Factory to a Dagger multibound map of AssistedViewModelFactory
 * entries, keyed by the FeaturedFeedViewModel class.
 */
package tv.standard.nebula.content.featured.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedFeedViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface FeaturedFeedViewModelFactory {
    /**
     * The binding is abstract and needs no body, and a second map entry under the
     * FeaturedFeedViewModel key would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeaturedFeedViewModel::class)
    fun featuredFeedViewModelFactory(factory: FeaturedFeedViewModel.Factory): AssistedViewModelFactory<*, *>
}
