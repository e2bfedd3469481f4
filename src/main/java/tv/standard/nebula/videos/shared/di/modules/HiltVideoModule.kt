/*
 * Contributes the Video entries to Dagger map multibindings, so code that holds those maps can
 * find Video-specific pieces by content type. It adds one MediaUIConfiguration keyed by
 * MediaUIConfigurationTypeKey, and a MediaResolver, a CastResolver and a MediaEngagementRepository
 * each keyed by ContentTypeKey. Dagger supplies every constructor argument from other bindings. No
 * provider carries a scope annotation, so Dagger builds a new instance each time it assembles a
 * map.
 */
package tv.standard.nebula.videos.shared.di.modules

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaUIConfiguration
import tv.nebula.player.lib.domain.MediaResolver
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.ContentTypeKey
import tv.standard.nebula.core.domain.models.MediaUIConfigurationTypeKey
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.videos.shared.data.repositories.VideoEngagementRepository
import tv.standard.nebula.videos.shared.data.resolvers.VideoCastResolver
import tv.standard.nebula.videos.shared.data.resolvers.VideoResolver
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

@Module
object HiltVideoModule {

    /**
     * Uses a default-constructed configuration, so Video playback gets whatever defaults
     * MediaUIConfiguration defines.
     */
    @Provides
    @IntoMap
    @MediaUIConfigurationTypeKey(ContentType.Video)
    fun provideVideoMediaConfiguration(): MediaUIConfiguration = MediaUIConfiguration()

    /**
     * Only one MediaResolver may use the ContentType.Video key in this map, because Dagger rejects
     * duplicate map keys at compile time.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Video)
    fun provideMediaResolver(
        trackerManager: ExoDownloadTrackerManager,
        videoUseCase: GetVideoUseCase,
        bothUseCase: GetStreamAndDownloadUrlsUseCase,
        logoutUseCase: LogoutUseCase
    ): MediaResolver {
        return VideoResolver(
            trackerManager,
            videoUseCase,
            bothUseCase,
            logoutUseCase
        )
    }

    /**
     * Takes the same three use cases as the media resolver but not the download tracker manager.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Video)
    fun provideCastResolver(
        videoUseCase: GetVideoUseCase,
        bothUseCase: GetStreamAndDownloadUrlsUseCase,
        logoutUseCase: LogoutUseCase
    ): CastResolver {
        return VideoCastResolver(
            videoUseCase,
            bothUseCase,
            logoutUseCase
        )
    }

    /**
     * The Video engagement repository pairs the remote EngagementApi with both the video and
     * downloaded-video DAOs.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Video)
    fun provideEngagementRepository(
        engagementApi: EngagementApi,
        videoDao: VideoDao,
        downloadedDao: DownloadedDao
    ): MediaEngagementRepository {
        return VideoEngagementRepository(
            engagementApi,
            videoDao,
            downloadedDao
        )
    }
}
