/*
 * Creates AuthenticatedDataSourceFactory by calling its constructor with an
 * HttpDataSource.Factory, an AuthContentRepository and two strings for the app version and
 * platform. get() resolves all four providers in that order and passes them to newInstance,
 * building a new object each call. create stores the providers without resolving them.
 */
package tv.nebula.player.lib;

import androidx.media3.datasource.HttpDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.data.AuthContentRepository;

public final class AuthenticatedDataSourceFactory_Factory implements Factory<AuthenticatedDataSourceFactory> {
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private final Provider<AuthContentRepository> authContentRepositoryProvider;

  /**
   * This field and appPlatformProvider share the type Provider<String>, so the compiler cannot
   * tell them apart; only their position in the constructor and in create keeps version and
   * platform from being swapped.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> appPlatformProvider;

  public AuthenticatedDataSourceFactory_Factory(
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
    return newInstance(httpDataSourceFactoryProvider.get(), authContentRepositoryProvider.get(), appVersionProvider.get(), appPlatformProvider.get());
  }

  public static AuthenticatedDataSourceFactory_Factory create(
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider,
      Provider<String> appVersionProvider, Provider<String> appPlatformProvider) {
    return new AuthenticatedDataSourceFactory_Factory(httpDataSourceFactoryProvider, authContentRepositoryProvider, appVersionProvider, appPlatformProvider);
  }

  public static AuthenticatedDataSourceFactory newInstance(HttpDataSource.Factory httpDataSourceFactory,
      AuthContentRepository authContentRepository, String appVersion, String appPlatform) {
    // Argument order must match the constructor's, with version before platform, because the two
    // strings are not otherwise distinguished.
    return new AuthenticatedDataSourceFactory(httpDataSourceFactory, authContentRepository, appVersion, appPlatform);
  }
}
