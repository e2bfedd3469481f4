/*
 * Supplies FeaturedPagesRepository to the app-wide Hilt component by building it from the injected
 * FeaturedApi; being unscoped, it gives each injection a new repository.
 */
package tv.standard.nebula.content.featured.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository
import tv.standard.nebula.data.remote.api.FeaturedApi

@Module
@InstallIn(SingletonComponent::class)
object FeaturedFeedModule {
    @Provides
    fun providesFeaturedFeedRepository(featuredApi: FeaturedApi): FeaturedPagesRepository =
        FeaturedPagesRepository(featuredApi)
}
