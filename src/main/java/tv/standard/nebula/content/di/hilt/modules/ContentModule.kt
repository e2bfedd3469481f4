/*
 * Dagger module that wires the content feature's graph. It creates Retrofit services from the
 * @RetrofitContent instance and wraps them in the push, channel and category layers. It also
 * builds the content repository and a sync manager that ties these together. PushApi feeds
 * PushRepository, which feeds the ChannelNotificationManager. That manager, the CategoryRepository
 * and the ContentRepository all meet in DataSyncManager. Interfaces with both local and remote
 * implementations are told apart by the @LocalCache and @RemoteCache qualifiers, and every
 * injection site must name one of them.
 */
package tv.standard.nebula.content.di.hilt.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.common.data.managers.DataSyncManager
import tv.standard.nebula.content.common.data.repositories.DefaultContentRepository
import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.content.common.domain.repositories.ContentRepository
import tv.standard.nebula.content.featured.domain.usecases.GetContentLatestVideosUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetContentUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.push.data.PushApi
import tv.standard.nebula.push.data.PushRepository
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi
import tv.standard.nebula.videos.channel.data.repositories.RemoteChannelRepository
import tv.standard.nebula.videos.playlist.data.cache.remote.RemoteCategoryCache
import tv.standard.nebula.videos.playlist.data.repositories.DefaultCategoryRepository
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository
import tv.standard.nebula.videos.shared.data.local.LocalCategoryCache
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao
import tv.standard.nebula.videos.shared.data.managers.PushNotificationManager
import tv.standard.nebula.videos.shared.data.repositories.DefaultChannelRepository
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.domain.cache.ContentCache
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

/**
 * None of these providers carries a scope annotation, so Dagger runs the method again for each
 * injection and every consumer gets its own new instance.
 */
@Module
class ContentModule {
    @Provides
    fun provideChannelNotificationManager(
        networkManager: NetworkManager,
        preferenceManager: PreferenceManager,
        pushRepository: PushRepository
    ): ChannelNotificationManager {
        // The constructor takes the push repository second and the preference manager third, which
        // is the reverse of this method's parameter order.
        return PushNotificationManager(networkManager, pushRepository, preferenceManager)
    }

    @Provides
    fun providePushRepository(pushApi: PushApi): PushRepository {
        return PushRepository(pushApi)
    }

    @Provides
    fun providePushApi(@RetrofitContent retrofit: Retrofit): PushApi {
        // PushApi and ChannelApi are both Retrofit proxies from the same @RetrofitContent
        // instance, so they share its base URL, client and converters.
        return retrofit.create(PushApi::class.java)
    }

    @Provides
    fun provideChannelApi(@RetrofitContent retrofit: Retrofit): ChannelApi {
        return retrofit.create(ChannelApi::class.java)
    }

    /**
     * This is one of two ChannelRepository bindings. The remote one pairs the API with a new
     * ChannelResponseMapper on each call, and an unqualified ChannelRepository request would match
     * neither binding.
     */
    @Provides
    @RemoteCache
    fun provideChannelRepository(api: ChannelApi): ChannelRepository {
        return RemoteChannelRepository(api, ChannelResponseMapper())
    }

    /**
     * The local variant reads channels from whatever ContentCache is bound without a qualifier.
     */
    @Provides
    @LocalCache
    fun provideLocalChannelRepository(contentCache: ContentCache): ChannelRepository =
        DefaultChannelRepository(contentCache)

    @Provides
    fun provideGetContentUseCase(featuredApi: FeaturedApi): GetContentUseCase = GetContentUseCase(featuredApi)

    @Provides
    fun provideGetContentLatestVideosUseCase(syncManager: SyncManager, @LocalCache videoCache: VideoCache): GetContentLatestVideosUseCase =
        GetContentLatestVideosUseCase(syncManager, videoCache)

    @Provides
    fun provideGetDownloadedVideosUseCase(@LocalCache videoCache: VideoCache): GetDownloadedVideosUseCase =
        GetDownloadedVideosUseCase(videoCache)

    /**
     * The DAO comes from the ContentDatabase instance and then backs the local category cache.
     */
    @Provides
    fun provideCategoryDao(database: ContentDatabase): CategoryDao = database.categoryDao()

    @Provides
    @LocalCache
    fun provideLocalCategoryCache(
        categoryDao: CategoryDao,
    ): CategoryCache = LocalCategoryCache(categoryDao)

    @Provides
    @RemoteCache
    fun provideRemoteCategoryCache(
        videosApi: VideosApi,
    ): CategoryCache = RemoteCategoryCache(videosApi)

    /**
     * Named arguments keep the local and remote caches from being swapped. Both have the
     * CategoryCache type, so a swap would still compile.
     */
    @Provides
    fun provideCategoryRepository(
        networkManager: NetworkManager,
        @LocalCache localCategoryCache: CategoryCache,
        @RemoteCache remoteCategoryCache: CategoryCache,
    ): CategoryRepository =
        DefaultCategoryRepository(
            networkManager = networkManager,
            localCache = localCategoryCache,
            remoteCache = remoteCategoryCache,
        )

    /**
     * Arguments are positional here, with remote before local. Both are ContentCache, so the
     * DefaultContentRepository constructor must take them in that order, and a swap would compile
     * silently.
     */
    @Provides
    fun provideContentRepository(
        networkManager: NetworkManager,
        @LocalCache localContentCache: ContentCache,
        @RemoteCache remoteContentCache: ContentCache,
    ): ContentRepository =
        DefaultContentRepository(
            networkManager,
            remoteContentCache,
            localContentCache,
        )

    /**
     * This sits at the top of the module's chain. Requesting SyncManager builds the category
     * repository, the content repository and the notification manager from the providers above.
     * The preferenceManager parameter is passed as preferencesManager.
     */
    @Provides
    fun provideSyncManager(
        networkManager: NetworkManager,
        authManager: AuthManager,
        preferenceManager: PreferenceManager,
        categoryRepository: CategoryRepository,
        contentRepository: ContentRepository,
        channelNotificationManager: ChannelNotificationManager,
    ): SyncManager =
        DataSyncManager(
            networkManager = networkManager,
            authManager = authManager,
            categoryRepository = categoryRepository,
            contentRepository = contentRepository,
            preferencesManager = preferenceManager,
            channelNotificationManager = channelNotificationManager,
        )
}
