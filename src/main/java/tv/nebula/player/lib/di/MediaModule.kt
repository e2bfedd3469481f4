/*
 * Dagger provider module that builds the playback and download stack. HTTP requests go through
 * Cronet, or the default HTTP stack if Cronet cannot start, then through
 * AuthenticatedDataSourceFactory and into a CacheDataSource backed by one SimpleCache. The
 * DownloadManager fills that same cache, so playback can read downloaded content. The cache, its
 * database provider and the download manager are singletons that every consumer shares.
 */
package tv.nebula.player.lib.di

import android.content.Context

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cronet.CronetDataSource
import androidx.media3.exoplayer.offline.DownloadManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.concurrent.Executors

import javax.inject.Singleton

import org.chromium.net.CronetEngine

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.AuthenticatedDataSourceFactory
import tv.nebula.player.lib.repository.MediaServiceRepository
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.core.di.hilt.annotations.AppVersion
import tv.standard.nebula.core.domain.repositories.PreferenceManager

@Module
object MediaModule {

    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

    @Provides
    @Singleton
    fun provideDataSourceFactory(
        downloadCache: Cache,
        authenticatedDataSourceFactory: AuthenticatedDataSourceFactory
    ): CacheDataSource.Factory {
        // Reads are served from the download cache first and fall back to the authenticated
        // upstream on a miss. The null sink factory makes this factory read-only, so streaming
        // never writes to the cache. After a cache read error, the rest of that request skips the
        // cache.
        return CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(authenticatedDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    @Provides
    @Singleton
    fun provideAuthenticatedDataSourceFactory(
        httpDataSourceFactory: HttpDataSource.Factory,
        authContentRepository: AuthContentRepository,
        @AppVersion appVersion: String,
        @AppPlatform appPlatform: String,
    ): AuthenticatedDataSourceFactory {
        return AuthenticatedDataSourceFactory(
            httpDataSourceFactory,
            authContentRepository,
            appVersion,
            appPlatform
        )
    }

    @Provides
    @Singleton
    fun provideDownloadCache(
        @ApplicationContext context: Context,
        databaseProvider: StandaloneDatabaseProvider
    ): Cache {
        // The cache lives in a "downloads" folder under the external app files dir, or under
        // internal storage if that is unavailable.
        val downloadDirectory = File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY)

        // NoOpCacheEvictor never evicts, so content stays until downloads are removed. SimpleCache
        // allows only one instance per directory, which the singleton scope keeps.
        return SimpleCache(
            downloadDirectory,
            NoOpCacheEvictor(), databaseProvider
        )
    }

    @Provides
    @Singleton
    fun provideDatabaseProvider(@ApplicationContext context: Context): StandaloneDatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(
        @ApplicationContext context: Context,
    ): HttpDataSource.Factory {
        try {
            // Building the engine can throw when no Cronet provider is available on the device,
            // which sends control to the fallback below.
            val cronetEngine = CronetEngine.Builder(context).build()

            // Cronet callbacks run on this single dedicated thread.
            return CronetDataSource.Factory(
                cronetEngine,
                Executors.newSingleThreadExecutor()
            )
        } catch (e: Exception) {
            return DefaultHttpDataSource.Factory()
        }
    }

    /**
     * Unscoped, so each injection gets a new repository.
     */
    @Provides
    fun provideMediaServiceRepository(preferenceManager: PreferenceManager): MediaServiceRepository {
        return MediaServiceRepository(preferenceManager)
    }

    @Provides
    @Singleton
    fun provideDownloadManager(
        @ApplicationContext context: Context,
        downloadCache: Cache,
        databaseProvider: StandaloneDatabaseProvider,
        cacheFactory: CacheDataSource.Factory
    ): DownloadManager {

        // The manager gets the same cache and database provider as playback, and uses the
        // read-only factory passed in.
        val downloadManager = DownloadManager(
            context,
            databaseProvider,
            downloadCache,
            cacheFactory,
            Executors.newFixedThreadPool(6)
        )

        // Even with six worker threads, only one download is active at a time and the rest wait in
        // the queue.
        downloadManager.maxParallelDownloads = 1

        return downloadManager
    }

    @Provides
    @Singleton
    fun provideDownloadTrackerManager(
        downloadManager: DownloadManager
    ): ExoDownloadTrackerManager {

        return ExoDownloadTrackerManager(
            downloadManager
        )
    }

    private fun getDownloadDirectory(context: Context): File {
        // getExternalFilesDir returns null when shared storage is not mounted, so internal files
        // are used instead.
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

}
