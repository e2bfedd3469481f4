/*
 * Wires the category and playlist screens into Koin, from a Retrofit-backed remote category cache
 * up through a repository and use cases to three view models. Every binding is a factory, so each
 * resolution builds a fresh object and a fresh chain of dependencies beneath it. Bindings are
 * picked by type plus qualifier name. The RETROFIT_CONTENT, CATEGORY_CACHE_LOCAL,
 * CHANNEL_LOCAL_REPOSITORY and video cache qualifiers must already be registered in the running
 * Koin container when these factories resolve.
 */
package tv.standard.nebula.videos.playlist.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.videos.playlist.data.cache.remote.RemoteCategoryCache
import tv.standard.nebula.videos.playlist.data.repositories.DefaultCategoryRepository
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetVideosFromCategoryUseCase
import tv.standard.nebula.videos.playlist.view.viewmodels.CategoryViewModel
import tv.standard.nebula.videos.playlist.view.viewmodels.PlaylistViewModel
import tv.standard.nebula.videos.playlist.view.viewmodels.VideosViewModel
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository

object CategoryModule {

    /**
     * Both CategoryCache bindings share one type, so these qualifiers are the only way to tell
     * them apart, and an unqualified get<CategoryCache>() matches neither.
     */
    const val CATEGORY_CACHE_REMOTE = "CATEGORY_CACHE_REMOTE"
    const val CATEGORY_CACHE_LOCAL = "CATEGORY_CACHE_LOCAL"

    /**
     * Retrofit builds a new proxy on every call, and this runs inside the factory, so each remote
     * cache gets its own API instance.
     */
    fun provideVideosApi(
        retrofit: Retrofit
    ): VideosApi {
        return retrofit.create(VideosApi::class.java)
    }

    /**
     * The lazy delegate builds the module on first access and returns that same Module instance
     * afterwards.
     */
    val module: Module by lazy {
        module {
            factory<CategoryCache>(named(CATEGORY_CACHE_REMOTE)) {
                // Only the Retrofit instance registered under RETROFIT_CONTENT is used here, not
                // any unqualified Retrofit.
                val videosApi = provideVideosApi(
                    retrofit = get(named("RETROFIT_CONTENT"))
                )

                RemoteCategoryCache(
                    videosApi = videosApi
                )
            }

            // The repository receives both category caches plus the network manager, and resolving
            // it fails if no CATEGORY_CACHE_LOCAL binding exists.
            factory<CategoryRepository> {
                val networkManager = get<NetworkManager>()
                val localCache = get<CategoryCache>(named(CATEGORY_CACHE_LOCAL))
                val remoteCache = get<CategoryCache>(named(CATEGORY_CACHE_REMOTE))

                DefaultCategoryRepository(
                    networkManager = networkManager,
                    localCache = localCache,
                    remoteCache = remoteCache
                )
            }

            factory<GetCategoryFromSlugUseCase> {
                // This use case reads the local cache directly and bypasses the repository and its
                // remote cache.
                val categoryCache = get<CategoryCache>(named(CATEGORY_CACHE_LOCAL))

                GetCategoryFromSlugUseCase(
                    cache = categoryCache
                )
            }

            factory<GetChannelsFromPlaylistUseCase> {
                val channelRepository = get<ChannelRepository>(named("CHANNEL_LOCAL_REPOSITORY"))

                GetChannelsFromPlaylistUseCase(
                    channelRepository = channelRepository
                )
            }

            factory<GetVideosFromCategoryUseCase> {
                // The remote video cache goes to the videoCache parameter and the local one to
                // localCache, so swapping the qualifiers would silently invert the sources.
                val remoteCache = get<VideoCache>(named("VIDEO_CACHE_REMOTE"))
                val localCache = get<VideoCache>(named("VIDEO_CACHE_LOCAL"))

                GetVideosFromCategoryUseCase(
                    videoCache = remoteCache,
                    localCache = localCache
                )
            }

            factory<PlaylistViewModel> {
                val getChannelsFromPlaylistUseCase = get<GetChannelsFromPlaylistUseCase>()

                PlaylistViewModel(
                    getChannelsFromPlaylistUseCase
                )
            }

            factory<VideosViewModel> {
                val getVideosFromCategoryUseCase = get<GetVideosFromCategoryUseCase>()

                VideosViewModel(
                    getVideosFromCategoryUseCase
                )
            }

            factory<CategoryViewModel> {
                val getCategoryFromSlugUseCase = get<GetCategoryFromSlugUseCase>()

                CategoryViewModel(
                    getCategoryFromSlugUseCase
                )
            }
        }
    }
}
