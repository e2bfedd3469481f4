/*
 * Supplies the playlist category use cases to the dependency graph, building each one by hand from
 * cache or repository bindings picked by the LocalCache or RemoteCache qualifier. Category lookups
 * and listings read only the local category cache, while the video use case gets both a remote and
 * a local video cache.
 */
package tv.standard.nebula.videos.playlist.di.hilt.modules

import dagger.Module
import dagger.Provides
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetVideosFromCategoryUseCase
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

@Module
object CategoryModule {

    @Provides
    fun provideGetChannelsFromPlaylistUseCase(
        @LocalCache channelRepository: ChannelRepository
    ): GetChannelsFromPlaylistUseCase {
        // Channel lookups use only the locally qualified repository, never a remote one.
        return GetChannelsFromPlaylistUseCase(channelRepository)
    }

    @Provides
    fun provideGetVideosFromCategoryUseCase(
        @LocalCache videoCache: VideoCache,
        @RemoteCache remoteVideoCache: VideoCache
    ): GetVideosFromCategoryUseCase {
        // Order matters: the first argument serves the paged category fetch and the second the
        // downloaded-video list.
        return GetVideosFromCategoryUseCase(
            remoteVideoCache,
            videoCache
        )
    }

    @Provides
    fun provideGetCategoryFromSlugUseCase(
        @LocalCache localCategoryCache: CategoryCache
    ): GetCategoryFromSlugUseCase {
        return GetCategoryFromSlugUseCase(localCategoryCache)
    }

    @Provides
    fun provideCategoryListUseCase(
        @LocalCache localCategoryCache: CategoryCache
    ): CategoryListUseCase {
        return CategoryListUseCase(localCategoryCache)
    }
}
