/*
 * Wires the podcast feature into the Dagger graph: the content-qualified Retrofit instance and the
 * shared ContentDatabase yield PodcastApi and PodcastDao, which feed the podcast, downloads and
 * engagement repositories, and those feed the use cases. FetchEpisodeDetailsUseCase, built from
 * both repositories, is the dependency of the two PodcastResolver bindings. Podcast
 * implementations for media resolution, casting, engagement and player UI are added to maps keyed
 * by ContentType.Podcast, so code holding those maps can pick them by content type. No provider
 * has a scope annotation, so each injection builds a new object.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaUIConfiguration
import tv.nebula.player.lib.domain.MediaResolver
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.ContentTypeKey
import tv.standard.nebula.core.domain.models.MediaUIConfigurationTypeKey
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.podcasts.content.data.managers.PodcastsEngagementRepository
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.data.repositories.DefaultPodcastRepository
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi
import tv.standard.nebula.podcasts.content.data.resolvers.PodcastResolver
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FetchNextEpisodesUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository
import tv.standard.nebula.podcasts.download.data.repositories.PodcastDownloadServiceBridge
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent
import tv.standard.nebula.core.di.hilt.annotations.PodcastDownloadServiceBridgeType

@Module
class PodcastsModule {

    @Provides
    fun providePodcastApi(@RetrofitContent retrofit: Retrofit): PodcastApi {
        // Retrofit generates a PodcastApi implementation that inherits the base URL and converters
        // of the RetrofitContent-qualified instance.
        return retrofit.create(PodcastApi::class.java)
    }

    @Provides
    fun providePodcastDao(database: ContentDatabase): PodcastDao {
        // Podcast rows live in the same ContentDatabase as other content, so the DAO comes from
        // that database and does not get its own.
        return database.podcastDao()
    }

    @Provides
    fun providePodcastDownloadsRepository(
        podcastDao: PodcastDao,
        @PodcastDownloadServiceBridgeType downloadServiceBridge: DownloadServiceBridge,
        exoDownloadManager: ExoDownloadManager,
    ): PodcastDownloadsRepository {
        // The bridge parameter matches only the PodcastDownloadServiceBridgeType binding. If that
        // qualifier is dropped, Dagger looks for an unqualified DownloadServiceBridge instead.
        return ExoPodcastDownloadsRepository(
            podcastDao,
            downloadServiceBridge,
            exoDownloadManager
        )
    }

    /**
     * Qualified as the podcast bridge, so it stays apart from the video and lesson bridges. It is
     * what providePodcastDownloadsRepository receives.
     */
    @Provides
    @PodcastDownloadServiceBridgeType
    fun providePodcastDownloadServiceBridge(): DownloadServiceBridge {
        return PodcastDownloadServiceBridge()
    }

    /**
     * Adds the ContentType.Podcast entry to the MediaUIConfiguration map. A second provider with
     * this key in the same component is a duplicate-key error.
     */
    @Provides
    @IntoMap
    @MediaUIConfigurationTypeKey(ContentType.Podcast)
    fun providePodcastMediaConfiguration(): MediaUIConfiguration {
        // Only the first and last options are set; the others keep their defaults.
        return MediaUIConfiguration(
            showAudioController = true,
            showSpeedSettings = false
        )
    }

    /**
     * PodcastResolver is bound here as a MediaResolver and below as a CastResolver. Each binding
     * builds its own instance, so playback and casting never share resolver state.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Podcast)
    fun provideMediaResolver(
        @ApplicationContext context: Context,
        fetchEpisodeDetailsUseCase: FetchEpisodeDetailsUseCase,
        trackerManager: ExoDownloadTrackerManager
    ): MediaResolver {
        return PodcastResolver(context, fetchEpisodeDetailsUseCase, trackerManager)
    }

    /**
     * The constructor arguments match the MediaResolver binding above, so both resolvers fetch
     * episodes and check download state the same way.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Podcast)
    fun provideCastResolver(
        @ApplicationContext context: Context,
        fetchEpisodeDetailsUseCase: FetchEpisodeDetailsUseCase,
        trackerManager: ExoDownloadTrackerManager
    ): CastResolver {
        return PodcastResolver(context, fetchEpisodeDetailsUseCase, trackerManager)
    }

    @Provides
    fun providePodcastsEngagementRepository(
        api: PodcastApi,
        engagementApi: EngagementApi,
        dao: PodcastDao,
        videoDao: VideoDao,
        episodesResponseMapper: EpisodesResponseMapper
    ): PodcastsEngagementRepository {
        return PodcastsEngagementRepository(api, engagementApi, dao, videoDao, episodesResponseMapper)
    }

    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Podcast)
    fun provideEngagementRepository(
        api: PodcastApi,
        engagementApi: EngagementApi,
        dao: PodcastDao,
        videoDao: VideoDao,
        episodesResponseMapper: EpisodesResponseMapper
    ): MediaEngagementRepository {
        // This calls the provider method directly instead of going through Dagger, so the map
        // entry is built the same way as the unkeyed binding. It is still a separate instance.
        return this.providePodcastsEngagementRepository(api, engagementApi, dao, videoDao, episodesResponseMapper)
    }


    @Provides
    fun providePodcastRepository(api: PodcastApi, podcastDao: PodcastDao): PodcastRepository {
        return DefaultPodcastRepository(api, podcastDao)
    }

    @Provides
    fun provideFetchEpisodeDetailsUseCase(
        podcastRepository: PodcastRepository,
        podcastDownloadsRepository: PodcastDownloadsRepository,
    ): FetchEpisodeDetailsUseCase {
        // The episode details depend on both the remote or cached podcast data and the download
        // records, and both resolvers rely on this use case.
        return FetchEpisodeDetailsUseCase(podcastRepository, podcastDownloadsRepository)
    }


    @Provides
    fun provideFetchShowByIdUseCase(podcastRepository: PodcastRepository): FetchShowByIdUseCase {
        // Like the next-episodes use case, this one reads through PodcastRepository only and takes
        // no download state.
        return FetchShowByIdUseCase(podcastRepository)
    }

    @Provides
    fun provideFetchNextEpisodesUseCase(podcastRepository: PodcastRepository): FetchNextEpisodesUseCase {
        return FetchNextEpisodesUseCase(podcastRepository)
    }
}
