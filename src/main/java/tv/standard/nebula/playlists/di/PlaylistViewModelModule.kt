/*
 * Dagger module that puts PlaylistViewModel.Factory into the multibound AssistedViewModelFactory
 * map under the PlaylistViewModel::class key.
 */
package tv.standard.nebula.playlists.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey
import tv.standard.nebula.playlists.viewmodels.PlaylistViewModel

@Module
interface PlaylistViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel::class)
    fun playlistViewModelFactory(factory: PlaylistViewModel.Factory): AssistedViewModelFactory<*, *>
}
