/*
 * Supplies an OkHttp Interceptor from a PreferenceManager, an app version string and an app
 * platform string. get resolves the three providers in that order and passes the results to
 * providesInterceptor, which builds the interceptor through HiltAuthModule.INSTANCE and rejects a
 * null result.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class HiltAuthModule_ProvidesInterceptorFactory implements Factory<Interceptor> {
  private final Provider<PreferenceManager> preferencesProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<String> appPlatformProvider;

  /**
   * Argument order is preferences, version, platform; the compiler treats the two String providers
   * as interchangeable, so passing them in the wrong order would still compile and quietly swap
   * the values.
   */
  public HiltAuthModule_ProvidesInterceptorFactory(
      Provider<PreferenceManager> preferencesProvider, Provider<String> appVersionProvider,
      Provider<String> appPlatformProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appVersionProvider = appVersionProvider;
    this.appPlatformProvider = appPlatformProvider;
  }

  @Override
  public Interceptor get() {
    return providesInterceptor(preferencesProvider.get(), appVersionProvider.get(), appPlatformProvider.get());
  }

  public static HiltAuthModule_ProvidesInterceptorFactory create(
      Provider<PreferenceManager> preferencesProvider, Provider<String> appVersionProvider,
      Provider<String> appPlatformProvider) {
    return new HiltAuthModule_ProvidesInterceptorFactory(preferencesProvider, appVersionProvider, appPlatformProvider);
  }

  public static Interceptor providesInterceptor(PreferenceManager preferences, String appVersion,
      String appPlatform) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesInterceptor(preferences, appVersion, appPlatform));
  }
}
