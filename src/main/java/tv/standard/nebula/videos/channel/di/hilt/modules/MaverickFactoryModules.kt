/*
 * Puts the assisted factory of ChannelPlaylistsViewModel into a multibound map keyed by that view
 * model class, so a lookup by the class returns the factory that builds it.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelPlaylistsViewModel

@Module
interface MaverickFactoryModules {

    @Binds
    @IntoMap
    @ViewModelKey(ChannelPlaylistsViewModel::class)
    fun provideChannelPlaylistsViewModelFactory(
        factory: ChannelPlaylistsViewModel.Factory,
    ): AssistedViewModelFactory<*, *>
}
