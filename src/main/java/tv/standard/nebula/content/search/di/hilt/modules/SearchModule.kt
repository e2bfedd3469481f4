/*
 * Dagger module that builds the video, channel, podcast and episode search use cases from the
 * shared SearchRepository binding. Only the video use case also needs a cache. The others take
 * just the repository.
 */
package tv.standard.nebula.content.search.di.hilt.modules

import dagger.Module
import dagger.Provides

import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.content.search.domain.usecases.SearchChannelsUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchEpisodesUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchPodcastsUseCase
import tv.standard.nebula.content.search.domain.usecases.SearchVideosUseCase
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.core.di.hilt.annotations.LocalCache

@Module
object SearchModule {

    @Provides
    fun provideSearchVideosUseCase(
        searchRepository: SearchRepository,
        @LocalCache videoCache: VideoCache
    ): SearchVideosUseCase = SearchVideosUseCase(searchRepository, videoCache)

    /**
     * Only the repository is passed here, so the mapper parameter keeps its default
     * ChannelUIMapper.
     */
    @Provides
    fun provideSearchChannelsUseCase(searchRepository: SearchRepository): SearchChannelsUseCase {
        return SearchChannelsUseCase(searchRepository)
    }

    @Provides
    fun provideSearchPodcastsUseCase(searchRepository: SearchRepository): SearchPodcastsUseCase {
        return SearchPodcastsUseCase(searchRepository)
    }

    @Provides
    fun provideSearchEpisodesUseCase(searchRepository: SearchRepository): SearchEpisodesUseCase {
        return SearchEpisodesUseCase(searchRepository)
    }
}
