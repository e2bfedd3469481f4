/*
 * Registers dependency-injection bindings with Koin for the content layer: channel notifications,
 * local and remote content caches, the content repository built on them, local and remote channel
 * repositories, and the data sync manager. The remote cache and the remote channel repository
 * build their API clients from the Retrofit instance qualified "RETROFIT_CONTENT". The sync
 * manager ties the other pieces together. Calling init loads this module together with the feature
 * modules into an already started Koin context.
 */
package tv.standard.nebula.content.di.modules

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.content.common.data.cache.local.LocalContentCache
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.content.common.data.cache.remote.RemoteContentCache
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.common.data.managers.DataSyncManager
import tv.standard.nebula.content.common.data.repositories.DefaultContentRepository
import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.content.common.domain.repositories.ContentRepository
import tv.standard.nebula.content.featured.di.modules.FeaturedModule
import tv.standard.nebula.content.library.di.modules.LibraryModule
import tv.standard.nebula.content.myShows.di.modules.MyShowsModule
import tv.standard.nebula.content.player.di.modules.PlayerModule
import tv.standard.nebula.content.search.di.modules.SearchModule
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.podcasts.content.di.modules.FollowingPodcastModule
import tv.standard.nebula.podcasts.content.di.modules.PodcastsModule
import tv.standard.nebula.push.data.PushRepository
import tv.standard.nebula.push.di.PushModule
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi
import tv.standard.nebula.videos.channel.data.repositories.RemoteChannelRepository
import tv.standard.nebula.videos.channel.di.modules.ChannelModule
import tv.standard.nebula.videos.following.di.modules.FollowingModule
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository
import tv.standard.nebula.videos.shared.data.local.LocalCategoryCache
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao
import tv.standard.nebula.videos.shared.data.managers.PushNotificationManager
import tv.standard.nebula.videos.shared.data.repositories.DefaultChannelRepository
import tv.standard.nebula.videos.shared.domain.cache.ContentCache
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository

object ContentModule {
  /**
   * Reused in both places that bind and look up the remote content cache, so the two qualifiers
   * cannot drift apart; the other qualifiers are repeated literals that must match exactly.
   */
  private const val CONTENT_CACHE_REMOTE = "CONTENT_CACHE_REMOTE"

  /**
   * Built on first access, which happens inside init, so nothing is resolved before Koin is
   * started.
   */
  private val module: Module by lazy {
    module {
      single<ChannelNotificationManager> {
        PushNotificationManager(
          networkManager = get<NetworkManager>(),
          pushRepository = get<PushRepository>(),
          preferenceManager = get<PreferenceManager>()
        )
      }

      // A factory gives each caller a new repository, but the singleton SyncManager below holds
      // the one instance it received for its whole lifetime.
      factory<ContentRepository> {
        DefaultContentRepository(
          networkManager = get<NetworkManager>(),
          localContentCache = get<ContentCache>(named("CONTENT_CACHE_LOCAL")),
          remoteContentCache = get<ContentCache>(named(CONTENT_CACHE_REMOTE))
        )
      }

      factory<CategoryCache>(named("CATEGORY_CACHE_LOCAL")) {
        LocalCategoryCache(dao = get<CategoryDao>())
      }

      factory<ContentCache>(named("CONTENT_CACHE_LOCAL")) {
        LocalContentCache(dao = get<ContentDao>())
      }

      // Each resolution calls Retrofit.create twice, building fresh ChannelApi and FeaturedApi
      // proxies from the same named Retrofit instance.
      factory<ContentCache>(named(CONTENT_CACHE_REMOTE)) {
        RemoteContentCache(
          channelApi = provideChannelApi(retrofit = get<Retrofit>(named("RETROFIT_CONTENT"))),
          featuredApi = provideFeaturedApi(retrofit = get<Retrofit>(named("RETROFIT_CONTENT"))),
          dao = get<ContentDao>()
        )
      }

      // ChannelRepository has two bindings, told apart only by qualifier, so consumers must ask by
      // name; this one reads through the local content cache only.
      factory<ChannelRepository>(named("CHANNEL_LOCAL_REPOSITORY")) {
        DefaultChannelRepository(
          localContentCache = get<ContentCache>(named("CONTENT_CACHE_LOCAL"))
        )
      }

      factory<ChannelRepository>(named("CHANNEL_REMOTE_REPOSITORY")) {
        RemoteChannelRepository(
          api = provideChannelApi(retrofit = get<Retrofit>(named("RETROFIT_CONTENT"))),
          channelResponseMapper = ChannelResponseMapper()
        )
      }

      // A single instance, so every dependency below is resolved once, when the manager is first
      // requested; CategoryRepository and AuthManager must come from other loaded modules, or
      // resolution fails then.
      single<SyncManager> {
        DataSyncManager(
          networkManager = get<NetworkManager>(),
          authManager = get<AuthManager>(),
          preferencesManager = get<PreferenceManager>(),
          categoryRepository = get<CategoryRepository>(),
          contentRepository = get<ContentRepository>(),
          channelNotificationManager = get<ChannelNotificationManager>(),
        )
      }
    }
  }

  /**
   * Retrofit.create returns a proxy whose calls are built from the interface's annotations; no
   * request is sent until a method is invoked.
   */
  fun provideChannelApi(retrofit: Retrofit): ChannelApi = retrofit.create(ChannelApi::class.java)

  fun provideFeaturedApi(retrofit: Retrofit): FeaturedApi = retrofit.create(FeaturedApi::class.java)


  /**
   * Koin must already be started, because loadKoinModules adds to the global context. The two
   * strings are passed only to the channel module.
   */
  fun init(
    shopifyStoreDomain: String,
    shopifyApiKey: String
  ) {
    // Koin resolves definitions when an instance is requested, not when the module loads, so this
    // list's order does not have to follow the dependency graph.
    loadKoinModules(
      modules = arrayListOf(
        DatabaseModule.module,
        ContentViewModule.module,
        ChannelModule.module(shopifyStoreDomain, shopifyApiKey),
        PlayerModule.module,
        FollowingModule.module(),
        FollowingPodcastModule.module,
        MyShowsModule.module,
        SearchModule.module,
        FeaturedModule.module,
        LibraryModule.module,
        PodcastsModule.module,
        PushModule.module,
        ContentModule.module
      )
    )
  }
}
