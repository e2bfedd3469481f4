/*
 * Wires the podcast feature into Koin, binding a repository, its use cases, view models and a
 * named download service bridge. Requests for PodcastRepository build a DefaultPodcastRepository
 * from a PodcastApi, which is made from the Retrofit instance qualified "RETROFIT_CONTENT", and
 * from a PodcastDao. Every other dependency is resolved by type from the same Koin graph when an
 * instance is requested.
 */
package tv.standard.nebula.podcasts.content.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.podcasts.browse.view.viewmodels.BrowsePodcastsViewModel
import tv.standard.nebula.podcasts.content.data.repositories.DefaultPodcastRepository
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.content.domain.usecases.FetchNextEpisodesUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase
import tv.standard.nebula.podcasts.content.view.viewmodels.EngagementViewModel
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastDetailViewModel
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.podcasts.download.data.repositories.PodcastDownloadServiceBridge
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository
import tv.standard.nebula.podcasts.download.domain.usecases.VerifyDownloadStatusUseCase

object PodcastsModule {

    /**
     * Built once, on first access, by lazy; later reads return the same Module.
     */
    val module: Module by lazy {
        module {
            // A factory runs on every request, so each injection gets a new repository and a new
            // Retrofit proxy.
            factory<PodcastRepository> {
                DefaultPodcastRepository(
                    providePodcastApi(get(named("RETROFIT_CONTENT"))),
                    get<PodcastDao>(),
                )
            }

            viewModel { BrowsePodcastsViewModel(get()) }

            factory { VerifyDownloadStatusUseCase(get<PodcastDownloadsRepository>()) }

            // This binding has a qualifier, so an unqualified get<DownloadServiceBridge>() does
            // not resolve to it; callers must pass the same name.
            factory<DownloadServiceBridge>(
                qualifier = named("PODCAST_DOWNLOAD_SERVICE_BRIDGE"),
            ) { PodcastDownloadServiceBridge() }

            factory<FetchNextEpisodesUseCase> { FetchNextEpisodesUseCase(get()) }

            factory<FetchShowByIdUseCase> { FetchShowByIdUseCase(get()) }

            viewModel { EngagementViewModel(get(), get()) }

            viewModel { PodcastDetailViewModel(get()) }

            factory<FollowPodcastUseCase> { FollowPodcastUseCase(get()) }

            factory<UnFollowPodcastUseCase> { UnFollowPodcastUseCase(get()) }
        }
    }

    /**
     * Retrofit builds the PodcastApi implementation at runtime from the interface's annotations.
     */
    fun providePodcastApi(retrofit: Retrofit): PodcastApi =
        retrofit.create(PodcastApi::class.java)
}
