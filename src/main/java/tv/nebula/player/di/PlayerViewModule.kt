/*
 * Adds PlayerV2ViewModel's assisted factory to a fragment-scoped Dagger map keyed by ViewModel
 * class, so a lookup by that class finds its factory.
 */
package tv.nebula.player.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.multibindings.IntoMap

import tv.nebula.player.viewmodels.PlayerV2ViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
@InstallIn(FragmentComponent::class)
interface PlayerViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(PlayerV2ViewModel::class)
    fun playerV2ViewModelFactory(factory: PlayerV2ViewModel.Factory): AssistedViewModelFactory<*, *>
}
