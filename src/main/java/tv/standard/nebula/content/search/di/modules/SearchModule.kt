/*
 * Registers the search feature with Koin as factories, so every injection builds a fresh object
 * graph. View models pull use cases, use cases pull SearchRepository, and the repository builds
 * its SearchApi from the Retrofit instance qualified "RETROFIT_CONTENT". Resolution fails unless
 * some loaded module supplies that Retrofit and a VideoCache qualified "VIDEO_CACHE_LOCAL".
 */
package tv.standard.nebula.content.search.di.modules

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.search.data.repositories.RemoteSearchRepository
import tv.standard.nebula.content.search.data.repositories.api.SearchApi
import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.content.search.domain.usecases.SearchChannelsUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchEpisodesUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchPodcastsUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchVideosUseCase
import tv.standard.nebula.content.search.view.viewmodels.SearchPodcastsViewModel
import tv.standard.nebula.content.search.view.viewmodels.SearchVideosViewModel
import tv.standard.nebula.videos.shared.domain.cache.VideoCache

object SearchModule {

    /**
     * lazy builds the module definition on first access and returns that same Module instance on
     * every later access.
     */
    val module by lazy {
        module {
            // Only the video use case also needs the local VideoCache. Koin matches it by the
            // exact qualifier string.
            factory<SearchVideosUseCase> {
                SearchVideosUseCase(
                    searchRepository = get<SearchRepository>(),
                    localVideoCache = get<VideoCache>(named("VIDEO_CACHE_LOCAL"))
                )
            }
            factory<SearchPodcastsUseCase> {
                SearchPodcastsUseCase(
                    searchRepository = get<SearchRepository>()
                )
            }
            factory<SearchChannelsUseCase> {
                SearchChannelsUseCase(
                    searchRepository = get<SearchRepository>()
                )
            }
            factory<SearchEpisodesUseCase> {
                SearchEpisodesUseCase(
                    searchRepository = get<SearchRepository>()
                )
            }
            // Repositories
            factory<SearchRepository> {
                // Because this is a factory, retrofit.create runs and a new ChannelResponseMapper
                // is built each time SearchRepository is resolved.
                val api = provideSearchApi(get<Retrofit>(named("RETROFIT_CONTENT")))

                RemoteSearchRepository(
                    searchApi = api,
                    channelsMapper = ChannelResponseMapper()
                )
            }
            // View models
            factory<SearchVideosViewModel> {
                // Each view model combines two use cases, pairing videos with channels here and
                // podcasts with episodes below.
                SearchVideosViewModel(
                    useCase = get<SearchVideosUseCase>(),
                    channelsUseCase = get<SearchChannelsUseCase>()
                )
            }
            factory<SearchPodcastsViewModel> {
                SearchPodcastsViewModel(
                    useCase = get<SearchPodcastsUseCase>(),
                    episodesUseCase = get<SearchEpisodesUseCase>()
                )
            }
        }
    }

    /**
     * Retrofit generates a proxy that implements the SearchApi interface from its annotations.
     */
    internal fun provideSearchApi(retrofit: Retrofit): SearchApi =
        retrofit.create(SearchApi::class.java)
}
