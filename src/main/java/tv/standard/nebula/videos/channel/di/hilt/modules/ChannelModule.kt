/*
 * Builds the channel feature's use cases and its merchandise repository for Dagger injection. The
 * LocalCache and RemoteCache qualifiers decide which implementation each use case receives. Both
 * merchandise use cases draw on the same repository binding, which needs the application context
 * and two named strings.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import tv.standard.nebula.videos.channel.data.repositories.ShopifyMerchandiseRepository
import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository
import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetChannelUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetMerchandiseUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetPodcastMerchandiseUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetVideosUseCase
import tv.standard.nebula.videos.shared.domain.cache.ContentCache
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache
import javax.inject.Named

@Module
object ChannelModule {

    /**
     * Channel lists come only from the remote-qualified content cache, with no local fallback
     * wired in.
     */
    @Provides
    fun provideFetchAllChannelsUseCase(
        @RemoteCache remoteContentCache: ContentCache,
    ): FetchAllChannelsUseCase {
        return FetchAllChannelsUseCase(
            contentCache = remoteContentCache
        )
    }

    /**
     * The parameter and argument names cross over: the remote repository becomes the primary
     * channelRepository, and the local one becomes localChannelRepository. The use case reads the
     * local one only after an offline failure, so swapping them would make the local source the
     * default.
     */
    @Provides
    fun provideGetChannelUseCase(
        @LocalCache channelRepository: ChannelRepository,
        @RemoteCache remoteChannelRepository: ChannelRepository
    ): GetChannelUseCase {
        return GetChannelUseCase(
            channelRepository = remoteChannelRepository,
            localChannelRepository = channelRepository
        )
    }

    /**
     * Videos pair the remote channel repository with the local video cache.
     */
    @Provides
    fun provideGetVideosUseCase(
        @RemoteCache remoteChannelRepository: ChannelRepository,
        @LocalCache videoCache: VideoCache
    ): GetVideosUseCase {
        return GetVideosUseCase(
            channelRepository = remoteChannelRepository,
            videoCache = videoCache
        )
    }

    /**
     * Merchandise reads channels from the local content cache to find each channel's merch handle.
     */
    @Provides
    fun provideGetMerchandiseUseCase(
        merchandiseRepository: MerchandiseRepository,
        @LocalCache contentCache: ContentCache,
    ): GetMerchandiseUseCase {
        return GetMerchandiseUseCase(merchandiseRepository, contentCache)
    }

    /**
     * This binding is unscoped, so each request builds a new ShopifyMerchandiseRepository. Both
     * strings must be bound under exactly these names.
     */
    @Provides
    fun provideMerchandiseRepository(
        @ApplicationContext context: Context,
        @Named("shopifyStoreDomainUrl") shopifyStoreDomain: String,
        @Named("shopifyApiKey") shopifyApiKey: String,
    ): MerchandiseRepository {
        return ShopifyMerchandiseRepository(context, shopifyStoreDomain, shopifyApiKey)
    }

    /**
     * Podcast merchandise receives the handle directly, so no cache is injected.
     */
    @Provides
    fun provideGetPodcastMerchandiseUseCase(
        merchandiseRepository: MerchandiseRepository,
    ): GetPodcastMerchandiseUseCase {
        return GetPodcastMerchandiseUseCase(merchandiseRepository)
    }
}
