/*
 * Adds PodcastsViewModel.Factory to the AssistedViewModelFactory map under the PodcastsViewModel
 * class key, so a shared factory can look it up by view model class.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastsViewModel

@Module
interface PodcastsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PodcastsViewModel::class)
    fun podcastsViewModelFactory(
        factory: PodcastsViewModel.Factory
    ): AssistedViewModelFactory<*, *>

}
