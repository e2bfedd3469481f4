/*
 * Provides AuthenticatedDataSourceFactory through MediaModule's shared INSTANCE instead of the
 * class constructor, taking the same four inputs: an HttpDataSource.Factory, an
 * AuthContentRepository, an app version string and an app platform string. get() resolves each
 * provider in order and passes the values to the static provideAuthenticatedDataSourceFactory. The
 * component may also call that static method with values it already holds.
 */
package tv.nebula.player.lib.di;

import androidx.media3.datasource.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.lib.AuthenticatedDataSourceFactory;
import tv.standard.nebula.auth.data.AuthContentRepository;

public final class MediaModule_ProvideAuthenticatedDataSourceFactoryFactory implements Factory<AuthenticatedDataSourceFactory> {
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private final Provider<AuthContentRepository> authContentRepositoryProvider;

  /**
   * The version and platform providers are both Provider<String> and are told apart only by
   * position, so the order in the constructor, create and get must stay version then platform.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> appPlatformProvider;

  public MediaModule_ProvideAuthenticatedDataSourceFactoryFactory(
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider,
      Provider<String> appVersionProvider, Provider<String> appPlatformProvider) {
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.authContentRepositoryProvider = authContentRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.appPlatformProvider = appPlatformProvider;
  }

  @Override
  public AuthenticatedDataSourceFactory get() {
    return provideAuthenticatedDataSourceFactory(httpDataSourceFactoryProvider.get(), authContentRepositoryProvider.get(), appVersionProvider.get(), appPlatformProvider.get());
  }

  public static MediaModule_ProvideAuthenticatedDataSourceFactoryFactory create(
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider,
      Provider<String> appVersionProvider, Provider<String> appPlatformProvider) {
    return new MediaModule_ProvideAuthenticatedDataSourceFactoryFactory(httpDataSourceFactoryProvider, authContentRepositoryProvider, appVersionProvider, appPlatformProvider);
  }

  public static AuthenticatedDataSourceFactory provideAuthenticatedDataSourceFactory(
      HttpDataSource.Factory httpDataSourceFactory, AuthContentRepository authContentRepository, String appVersion,
      String appPlatform) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, stopping
    // a null data source factory where it is made.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideAuthenticatedDataSourceFactory(httpDataSourceFactory, authContentRepository, appVersion, appPlatform));
  }
}
