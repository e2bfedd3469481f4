/*
 * Provides the media3 DownloadManager from four inputs, a Context, the download Cache, the
 * StandaloneDatabaseProvider and a CacheDataSource.Factory, all passed to MediaModule's INSTANCE.
 * get() resolves them in that order and calls the static provideDownloadManager. DownloadManager
 * is the type that ExoDownloadManager, ExoDownloadTrackerManager and MediaDownloadService take in.
 */
package tv.nebula.player.lib.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Cache> downloadCacheProvider;

  private final Provider<StandaloneDatabaseProvider> databaseProvider;

  private final Provider<CacheDataSource.Factory> cacheFactoryProvider;

  public MediaModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider,
      Provider<Cache> downloadCacheProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<CacheDataSource.Factory> cacheFactoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadCacheProvider = downloadCacheProvider;
    this.databaseProvider = databaseProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Each of the four providers is resolved once per call, and a new DownloadManager is requested
    // from the module each time.
    return provideDownloadManager(contextProvider.get(), downloadCacheProvider.get(), databaseProvider.get(), cacheFactoryProvider.get());
  }

  public static MediaModule_ProvideDownloadManagerFactory create(Provider<Context> contextProvider,
      Provider<Cache> downloadCacheProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<CacheDataSource.Factory> cacheFactoryProvider) {
    return new MediaModule_ProvideDownloadManagerFactory(contextProvider, downloadCacheProvider, databaseProvider, cacheFactoryProvider);
  }

  public static DownloadManager provideDownloadManager(Context context, Cache downloadCache,
      StandaloneDatabaseProvider databaseProvider, CacheDataSource.Factory cacheFactory) {
    // checkNotNullFromProvides turns a null return from the module into NullPointerException
    // before any dependent sees it.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideDownloadManager(context, downloadCache, databaseProvider, cacheFactory));
  }
}
