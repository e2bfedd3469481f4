/*
 * Creates ExoDownloadManager by calling its constructor directly with a Context, a DownloadManager
 * and a CacheDataSource.Factory, rather than through a module method. get() resolves the three
 * providers left to right and passes them to newInstance; create wraps the providers without
 * resolving any of them.
 */
package tv.nebula.player.downloads.lib.managers;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoDownloadManager_Factory implements Factory<ExoDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public ExoDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public ExoDownloadManager get() {
    // A new ExoDownloadManager is built on every call, and this class keeps no instance between
    // calls.
    return newInstance(contextProvider.get(), downloadManagerProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static ExoDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new ExoDownloadManager_Factory(contextProvider, downloadManagerProvider, cacheDataSourceFactoryProvider);
  }

  public static ExoDownloadManager newInstance(Context context, DownloadManager downloadManager,
      CacheDataSource.Factory cacheDataSourceFactory) {
    // No null check is needed here, since a constructor call cannot yield null.
    return new ExoDownloadManager(context, downloadManager, cacheDataSourceFactory);
  }
}
