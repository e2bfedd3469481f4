/*
 * Hilt module in the singleton component that builds the one ExoDownloadManager from the
 * application Context, a DownloadManager and a CacheDataSource.Factory. The graph must be able to
 * provide the last two.
 */
package tv.nebula.player.di

import android.content.Context

import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.DownloadManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager

@Module
@InstallIn(SingletonComponent::class)
object PlayerDownloadsModule {


    @Provides
    @Singleton
    fun provideExoDownloadsManager(
        @ApplicationContext context: Context,
        downloadManager: DownloadManager,
        cacheDataSourceFactory: CacheDataSource.Factory
    ): ExoDownloadManager = ExoDownloadManager(context = context, downloadManager = downloadManager, cacheDataSourceFactory = cacheDataSourceFactory)
}
