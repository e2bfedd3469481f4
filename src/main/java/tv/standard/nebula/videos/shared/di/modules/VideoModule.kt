/*
 * Registers Koin bindings for video data: local and remote VideoCache factories under string
 * qualifiers, and a VideoRepository factory. The remote cache and the repository each build a
 * VideosApi from the Retrofit instance named RETROFIT_CONTENT. init loads this module together
 * with the browse, category and downloads modules. Each factory makes a new instance on every
 * lookup.
 */
package tv.standard.nebula.videos.shared.di.modules

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.videos.browse.di.modules.BrowseModule
import tv.standard.nebula.videos.download.di.modules.DownloadsModule
import tv.standard.nebula.videos.playlist.di.modules.CategoryModule
import tv.standard.nebula.videos.shared.data.local.LocalVideoCache
import tv.standard.nebula.videos.shared.data.remote.RemoteVideoCache
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.repositories.DefaultVideoRepository
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

object VideoModule {
    /**
     * Built on first access and then reused, so later init calls pass the same Module object.
     */
    private val module: Module by lazy {
        module {
            /**
             * Video Content Caches
             */
            factory<VideoCache>(named("VIDEO_CACHE_LOCAL")) { LocalVideoCache(get(), get()) }
            factory<VideoCache>(named("VIDEO_CACHE_REMOTE")) {
                RemoteVideoCache(
                    contentApi = provideVideoContentApi(get(named("RETROFIT_CONTENT"))),
                )
            }

            /**
             * Video Content Repository
             */
            factory<VideoRepository> {
                // The local cache is looked up by the same qualifier string it was declared with
                // above, so renaming one side breaks resolution.
                DefaultVideoRepository(
                    localVideoCache = get(named("VIDEO_CACHE_LOCAL")),
                    contentApi = provideVideoContentApi(get(named("RETROFIT_CONTENT"))),
                    streamingRepository = get(),
                )
            }
        }
    }

    /**
     * Retrofit generates the VideosApi implementation from the interface, and this runs on every
     * factory resolution.
     */
    private fun provideVideoContentApi(retrofit: Retrofit): VideosApi =
        retrofit.create(VideosApi::class.java)

    fun init() {
        loadKoinModules(
            arrayListOf(
                BrowseModule.module,
                CategoryModule.module,
                DownloadsModule.module,
                module,
            ),
        )
    }
}
