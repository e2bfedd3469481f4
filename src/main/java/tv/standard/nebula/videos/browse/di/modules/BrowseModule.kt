/*
 * Declares the Koin bindings for browsing: a category-list use case over the category cache
 * qualified "CATEGORY_CACHE_LOCAL", a resource manager built from a caller-supplied Context, and
 * the browse view model.
 */
package tv.standard.nebula.videos.browse.di.modules

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.standard.nebula.videos.browse.domain.managers.BrowseResourceManager
import tv.standard.nebula.videos.browse.view.managers.AndroidBrowseResourceManager
import tv.standard.nebula.videos.browse.view.viewmodels.BrowseViewModel
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase

object BrowseModule {

    /**
     * Built lazily, so the module definition runs once, on first read.
     */
    val module: Module by lazy {
        module {
            factory { CategoryListUseCase(get<CategoryCache>(named("CATEGORY_CACHE_LOCAL"))) }
            // The Context is passed in as a parameter by the caller
            factory<BrowseResourceManager> { (context: Context) -> AndroidBrowseResourceManager(context) }
            // get() resolves its single argument by type from the loaded modules.
            viewModel { BrowseViewModel(get()) }
        }
    }
}
