/*
 * Registers, in a Koin module, how the content screens' use cases, resource manager and view
 * models are built, with each constructor argument resolved from the Koin graph by type or by a
 * named qualifier.
 */
package tv.standard.nebula.content.di.modules

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.content.cast.viewmodels.CastViewModel
import tv.standard.nebula.content.featured.domain.managers.ContentResourceManager
import tv.standard.nebula.content.featured.domain.usecases.GetContentLatestVideosUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetContentUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase
import tv.standard.nebula.content.featured.view.managers.AndroidContentResourceManager
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedContentViewModel
import tv.standard.nebula.content.webview.view.viewmodels.WebViewViewModel
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.data.remote.api.FeaturedApi

object ContentViewModule {
    /**
     * The lazy delegate builds the module on first access and returns that same instance
     * afterwards.
     */
    val module by lazy {
        module {
            // Because this is a factory, each resolution builds a new use case and calls
            // provideFeaturedApi again on the Retrofit bound to "RETROFIT_CONTENT".
            factory { GetContentUseCase(provideFeaturedApi(get(named("RETROFIT_CONTENT")))) }
            factory { GetDownloadedVideosUseCase(get(named("VIDEO_CACHE_LOCAL"))) }
            factory { GetContentLatestVideosUseCase(get(), get(named("VIDEO_CACHE_LOCAL"))) }
            // The Context has to be passed as a parameter when this is resolved, since it is not
            // fetched from the graph.
            factory<ContentResourceManager> { (context: Context) -> AndroidContentResourceManager(context) }
            viewModel { FeaturedContentViewModel(get(), get(), get(), get()) }
            viewModel { WebViewViewModel(get<PreferenceManager>()) }
            viewModel { CastViewModel(get<PreferenceManager>()) }
        }
    }

    /**
     * Retrofit.create returns a generated implementation of the FeaturedApi interface.
     */
    internal fun provideFeaturedApi(retrofit: Retrofit): FeaturedApi = retrofit.create(FeaturedApi::class.java)
}
