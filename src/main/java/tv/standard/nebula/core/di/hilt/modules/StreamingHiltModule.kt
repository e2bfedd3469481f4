package tv.standard.nebula.core.di.hilt.modules

import dagger.Module
import dagger.Provides

import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.core.domain.repositories.DefaultStreamingRepository
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.repositories.StreamingRepository

/**
 * Binds StreamingRepository to DefaultStreamingRepository. Urls and PreferenceManager are resolved
 * from the graph, with PreferenceManager supplied by HiltCoreModule.
 */
@Module
object StreamingHiltModule {
    /**
     * Injection of StreamingRepository for content repositories
     *
     * @param appUrls The app's base urls
     * @param preferenceManager The app preferences store
     * @return A DefaultStreamingRepository
     */
    @Provides
    fun provideStreamingRepository(appUrls: Urls, preferenceManager: PreferenceManager): StreamingRepository =
        DefaultStreamingRepository(appUrls,preferenceManager)
}
