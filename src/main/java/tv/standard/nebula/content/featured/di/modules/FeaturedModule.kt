/*
 * Koin definitions for the featured screen, where each resolution creates a new
 * ContentUnlinkTokenUseCase or FeaturedViewModel, with constructor arguments resolved by get().
 */
package tv.standard.nebula.content.featured.di.modules

import org.koin.dsl.module
import tv.standard.nebula.content.common.domain.usecases.ContentUnlinkTokenUseCase
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedViewModel

object FeaturedModule {
    /**
     * The lazy delegate builds the module only once, on first access.
     */
    val module by lazy {
        module {
            factory { ContentUnlinkTokenUseCase(get(), get()) }
            factory { FeaturedViewModel(get(), get(), get()) }
        }
    }
}
