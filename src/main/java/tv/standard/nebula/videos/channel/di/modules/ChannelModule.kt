/*
 * Registers the channel feature's Koin bindings: a Shopify-backed merchandise repository, use
 * cases that pull repositories and caches from the graph by named qualifiers, and view models
 * built on those use cases. The Shopify domain and key are kept in this object and read only when
 * the repository factory runs. The Module is built once, lazily. Bindings that need a Context take
 * it as a definition parameter and pass it down to the repository through parametersOf.
 */
package tv.standard.nebula.videos.channel.di.modules

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.standard.nebula.videos.channel.data.repositories.ShopifyMerchandiseRepository
import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository
import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetChannelUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetMerchandiseUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetPodcastMerchandiseUseCase
import tv.standard.nebula.videos.channel.domain.usecases.GetVideosUseCase
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel
import tv.standard.nebula.videos.channel.view.viewmodels.MerchandiseViewModel
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModel
import tv.standard.nebula.videos.channel.view.viewmodels.VideosViewModel
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

object ChannelModule {

    /**
     * Qualifier name under which FetchAllChannelsUseCase looks up its content cache.
     */
    const val CONTENT_CACHE_REMOTE = "CONTENT_CACHE_REMOTE"

    /**
     * Empty until module() is called; the repository factory reads these fields each time it
     * resolves, not when the Module is built.
     */
    private var shopifyStoreDomain: String = ""
    private var shopifyApiKey: String = ""

    /**
     * Stores the credentials, then returns the same lazily built Module on every call, so a later
     * call changes the credentials used by every merchandise repository created afterwards.
     */
    fun module(shopifyStoreDomain: String, shopifyApiKey: String): Module {
        this.shopifyStoreDomain = shopifyStoreDomain
        this.shopifyApiKey = shopifyApiKey
        return module
    }

    private val module: Module by lazy {
        module {
            // Data Module Section
            factory<MerchandiseRepository> { (context: Context) ->
                ShopifyMerchandiseRepository(
                    context = context,
                    shopDomain = shopifyStoreDomain,
                    apiKey = shopifyApiKey
                )
            }
            // Domain Module Section
            factory {
                // These qualifier strings must match bindings registered elsewhere in the graph,
                // or resolution fails at runtime.
                GetChannelUseCase(
                    channelRepository = get(named("CHANNEL_REMOTE_REPOSITORY")),
                    localChannelRepository = get(named("CHANNEL_LOCAL_REPOSITORY"))
                )
            }
            factory {
                GetVideosUseCase(
                    channelRepository = get(named("CHANNEL_REMOTE_REPOSITORY")),
                    videoCache = get(named("VIDEO_CACHE_LOCAL"))
                )
            }
            factory { GetVideoUseCase(localVideoCacheParam = get(named("VIDEO_CACHE_LOCAL")), videoCache = get(named("VIDEO_CACHE_REMOTE"))) }
            // The caller's Context is forwarded to the MerchandiseRepository factory; resolving
            // without a Context parameter fails when the parameter is destructured.
            factory { (context: Context) ->
                GetMerchandiseUseCase(
                    merchandiseRepository = get(parameters = { parametersOf(context) }),
                    cache = get(named("CONTENT_CACHE_LOCAL"))
                )
            }
            factory { (context: Context) ->
                GetPodcastMerchandiseUseCase(
                    merchandiseRepository = get(parameters = { parametersOf(context) })
                )
            }
            factory { FetchAllChannelsUseCase(contentCache = get(named(CONTENT_CACHE_REMOTE))) }
            // View Model Section
            viewModel { ChannelViewModel(useCase = get()) }
            viewModel { VideosViewModel(useCase = get()) }
            viewModel {
                VideoViewModel(
                    useCase = get(),
                    followingManager = get(),
                    getCategoryFromSlugUseCase = get()
                )
            }
            // Each use case receives the Context separately, so each gets its own new repository
            // instance from the factory.
            viewModel { (context: Context) ->
                MerchandiseViewModel(
                    useCase = get(parameters = { parametersOf(context) }),
                    podcastUseCase = get(parameters = { parametersOf(context) })
                )
            }
        }
    }
}
