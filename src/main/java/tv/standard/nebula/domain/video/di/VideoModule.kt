/*
 * Dagger module wiring the video data layer. The database yields both DAOs, which feed the local
 * cache and the downloads repository; the content Retrofit yields the videos API, which feeds the
 * remote cache and the video repository. Two VideoCache bindings are told apart by the local and
 * remote qualifiers, and the video repository takes only the local one. Downloads combine the DAOs
 * with an ExoDownloadManager and a video-specific service bridge selected by its own qualifier.
 */
package tv.standard.nebula.domain.video.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.core.di.hilt.annotations.VideoDownloadServiceBridgeType
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.videos.download.data.repositories.ExoVideoDownloadsRepository
import tv.standard.nebula.videos.download.data.repositories.VideoDownloadServiceBridge
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository
import tv.standard.nebula.videos.shared.data.local.LocalVideoCache
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.videos.shared.data.remote.RemoteVideoCache
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.repositories.DefaultVideoRepository
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

@Module
class VideoModule {
    @Provides
    fun provideVideosApi(@RetrofitContent retrofit: Retrofit): VideosApi =
        retrofit.create(VideosApi::class.java)

    /**
     * The qualifier is needed because the remote provider below returns the same VideoCache type;
     * without it Dagger would report a duplicate binding.
     */
    @Provides
    @LocalCache
    fun provideLocalVideoCache(
        videoDao: VideoDao,
        downloadedDao: DownloadedDao,
    ): VideoCache = LocalVideoCache(
        dao = videoDao,
        downloadedDao = downloadedDao
    )

    @Provides
    @RemoteCache
    fun provideRemoteVideoCache(videoApi: VideosApi): VideoCache = RemoteVideoCache(videoApi)

    @Provides
    fun provideVideoDao(database: ContentDatabase): VideoDao = database.videoDao()

    @Provides
    fun provideDownloadsDao(database: ContentDatabase): DownloadedDao = database.contentDownloadDao()

    /**
     * Only the local cache is requested here; the API is passed in separately as contentApi rather
     * than through the remote cache.
     */
    @Provides
    fun provideVideoRepository(
        videoApi: VideosApi,
        @LocalCache localCache: VideoCache,
        streamingRepository: StreamingRepository
    ): VideoRepository =
        DefaultVideoRepository(
            localVideoCache = localCache,
            streamingRepository = streamingRepository,
            contentApi = videoApi
        )

    /**
     * Supplies the database that both DAO providers read from, obtained through the application
     * context.
     */
    @Provides
    fun bindContentDatabase(
        @ApplicationContext context: Context,
    ): ContentDatabase = ContentDatabase.instance(context)

    /**
     * The qualifier keeps this bridge distinct from any other DownloadServiceBridge binding, and
     * the downloads repository below requests it with the same qualifier.
     */
    @Provides
    @VideoDownloadServiceBridgeType
    fun provideVideoServiceBridge(): DownloadServiceBridge = VideoDownloadServiceBridge()

    @Provides
    fun provideVideoDownloadsRepository(
        videoDao: VideoDao,
        downloadedDao: DownloadedDao,
        @VideoDownloadServiceBridgeType bridge: DownloadServiceBridge,
        exoDownloadManager: ExoDownloadManager
    ): VideoDownloadsRepository =
        ExoVideoDownloadsRepository(
            videoDao = videoDao,
            contentDao = downloadedDao,
            videoServiceBridge = bridge,
            exoDownloadManager = exoDownloadManager
        )
}
