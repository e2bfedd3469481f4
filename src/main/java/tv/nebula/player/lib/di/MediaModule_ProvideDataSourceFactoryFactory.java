/*
 * Provides a CacheDataSource.Factory, built by MediaModule's INSTANCE from the download Cache and
 * an AuthenticatedDataSourceFactory. get() resolves the cache first, then the authenticated
 * factory, and hands both to the static provideDataSourceFactory. CacheDataSource.Factory is the
 * type that the DownloadManager and ExoDownloadManager factories take in.
 */
package tv.nebula.player.lib.di;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.lib.AuthenticatedDataSourceFactory;

public final class MediaModule_ProvideDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final Provider<Cache> downloadCacheProvider;

  private final Provider<AuthenticatedDataSourceFactory> authenticatedDataSourceFactoryProvider;

  public MediaModule_ProvideDataSourceFactoryFactory(Provider<Cache> downloadCacheProvider,
      Provider<AuthenticatedDataSourceFactory> authenticatedDataSourceFactoryProvider) {
    this.downloadCacheProvider = downloadCacheProvider;
    this.authenticatedDataSourceFactoryProvider = authenticatedDataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Both providers are resolved again on every call, so this class holds no result between
    // calls.
    return provideDataSourceFactory(downloadCacheProvider.get(), authenticatedDataSourceFactoryProvider.get());
  }

  public static MediaModule_ProvideDataSourceFactoryFactory create(
      Provider<Cache> downloadCacheProvider,
      Provider<AuthenticatedDataSourceFactory> authenticatedDataSourceFactoryProvider) {
    return new MediaModule_ProvideDataSourceFactoryFactory(downloadCacheProvider, authenticatedDataSourceFactoryProvider);
  }

  public static CacheDataSource.Factory provideDataSourceFactory(Cache downloadCache,
      AuthenticatedDataSourceFactory authenticatedDataSourceFactory) {
    // A null returned by the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideDataSourceFactory(downloadCache, authenticatedDataSourceFactory));
  }
}
