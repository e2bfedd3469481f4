/*
 * Registers the assisted factory of MyLibraryVideosViewModel in a Dagger map keyed by that view
 * model class, so a generic factory lookup can build it.
 */
package tv.standard.nebula.content.mylibrary

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.standard.nebula.content.mylibrary.view.viewmodels.MyLibraryVideosViewModel
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.ViewModelKey

@Module
interface MyLibraryModule {

    @Binds
    @IntoMap
    @ViewModelKey(MyLibraryVideosViewModel::class)
    fun myLibraryVideoViewModelFactory(
        factory: MyLibraryVideosViewModel.Factory,
    ): AssistedViewModelFactory<*, *>

}
