/*
 * Builds the Koin module for the following feature. Its two repository definitions each get an
 * EngagementApi created from the Retrofit instance qualified RETROFIT_CONTENT, and the view models
 * draw their constructor arguments from the container. All four definitions are factories, so each
 * injection builds a new object and a new Retrofit proxy.
 */
package tv.standard.nebula.videos.following.di.modules

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.videos.following.data.cache.remote.RemoteFollowingRepository
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.following.view.viewmodels.VideoOptionsViewModel
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.repositories.VideoEngagementRepository
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager

object FollowingModule {

    /**
     * The lazy delegate builds the module on the first module() call and returns that same
     * instance on every later call.
     */
    private val koinModule by lazy {
        module {
            // The plain get() calls are resolved from the container by the types of
            // RemoteFollowingRepository's constructor parameters, in positional order.
            factory<FollowingRepository> {
                RemoteFollowingRepository(
                    provideApi(get(named("RETROFIT_CONTENT"))),
                    get(),
                    get(),
                    get(),
                    provideVideoContentApi(get(named("RETROFIT_CONTENT")))
                )
            }

            factory {
                FollowingViewModel(get(), get<ChannelNotificationManager>())
            }

            // Because this binding is qualified, it is found only when VIDEO_ENGAGEMENT_REPOSITORY
            // is named, not by an unqualified lookup.
            factory<MediaEngagementRepository>(named("VIDEO_ENGAGEMENT_REPOSITORY")) {
                VideoEngagementRepository(
                    provideApi(get(named("RETROFIT_CONTENT"))),
                    get(),
                    get()
                )
            }

            factory {
                VideoOptionsViewModel(get())
            }
        }
    }

    /**
     * Calls retrofit.create, which returns a proxy that implements the interface from its
     * annotations.
     */
    internal fun provideVideoContentApi(retrofit: Retrofit): VideosApi {
        return retrofit.create(VideosApi::class.java)
    }

    internal fun provideApi(retrofit: Retrofit): EngagementApi {
        return retrofit.create(EngagementApi::class.java)
    }

    fun module() = koinModule
}
