/*
 * Supplies an OkHttp Interceptor from an app version string, an app platform string and an
 * AuthContentRepository. get resolves all three from the stored providers and passes them, in that
 * order, to providesContentInterceptor, which builds the interceptor through
 * HiltAuthModule.INSTANCE and rejects a null result.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import tv.standard.nebula.auth.data.AuthContentRepository;

public final class HiltAuthModule_ProvidesContentInterceptorFactory implements Factory<Interceptor> {
  /**
   * Both string providers share the type Provider<String>, so the compiler cannot catch them being
   * swapped; the constructor takes version first, then platform.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> appPlatformProvider;

  private final Provider<AuthContentRepository> authContentRepositoryProvider;

  public HiltAuthModule_ProvidesContentInterceptorFactory(Provider<String> appVersionProvider,
      Provider<String> appPlatformProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider) {
    this.appVersionProvider = appVersionProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.authContentRepositoryProvider = authContentRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return providesContentInterceptor(appVersionProvider.get(), appPlatformProvider.get(), authContentRepositoryProvider.get());
  }

  public static HiltAuthModule_ProvidesContentInterceptorFactory create(
      Provider<String> appVersionProvider, Provider<String> appPlatformProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider) {
    return new HiltAuthModule_ProvidesContentInterceptorFactory(appVersionProvider, appPlatformProvider, authContentRepositoryProvider);
  }

  public static Interceptor providesContentInterceptor(String appVersion, String appPlatform,
      AuthContentRepository authContentRepository) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesContentInterceptor(appVersion, appPlatform, authContentRepository));
  }
}
