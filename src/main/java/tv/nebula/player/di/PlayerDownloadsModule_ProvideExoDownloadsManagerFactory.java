/*
 * Builds an ExoDownloadManager for Dagger by asking PlayerDownloadsModule's shared INSTANCE to
 * provide it from a Context, a media3 DownloadManager and a CacheDataSource.Factory. The instance
 * get() path resolves the three providers and hands their values to the static
 * provideExoDownloadsManager, which the component can also call directly with values it already
 * holds.
 */
package tv.nebula.player.di;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;

public final class PlayerDownloadsModule_ProvideExoDownloadsManagerFactory implements Factory<ExoDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public PlayerDownloadsModule_ProvideExoDownloadsManagerFactory(
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public ExoDownloadManager get() {
    // Each call pulls a fresh value from every provider, in argument order (context, download
    // manager, cache factory), and runs the module method again; nothing is cached here.
    return provideExoDownloadsManager(contextProvider.get(), downloadManagerProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static PlayerDownloadsModule_ProvideExoDownloadsManagerFactory create(
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new PlayerDownloadsModule_ProvideExoDownloadsManagerFactory(contextProvider, downloadManagerProvider, cacheDataSourceFactoryProvider);
  }

  public static ExoDownloadManager provideExoDownloadsManager(Context context,
      DownloadManager downloadManager, CacheDataSource.Factory cacheDataSourceFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PlayerDownloadsModule.INSTANCE.provideExoDownloadsManager(context, downloadManager, cacheDataSourceFactory));
  }
}
