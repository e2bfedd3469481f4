/*
 * Gives the app-wide Hilt graph two featured-page bindings: a repository built on the injected
 * FeaturedApi, and a single personalized section manager.
 */
package tv.standard.nebula.content.featured.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2
import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager
import tv.standard.nebula.data.remote.api.FeaturedApi

@Module
@InstallIn(SingletonComponent::class)
object FeaturedPagesModule {
    /**
     * Has no scope, so each place that injects FeaturedPagesRepository2 gets a new instance.
     */
    @Provides
    fun providesFeaturedFeedRepository(featuredApi: FeaturedApi): FeaturedPagesRepository2 =
        FeaturedPagesRepository2(featuredApi)

    /** One manager for the app, so the rails and the sheets share the personalized sections. */
    @Provides
    @Singleton
    fun providesPersonalizedSectionManager(): PersonalizedSectionManager = PersonalizedSectionManager()
}
