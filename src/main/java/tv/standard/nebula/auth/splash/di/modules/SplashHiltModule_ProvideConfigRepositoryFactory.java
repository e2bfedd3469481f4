/*
 * Supplies ConfigRepository objects to Dagger. get() resolves a ConfigApi from its provider and
 * passes it to provideConfigRepository on the module's INSTANCE.
 */
package tv.standard.nebula.auth.splash.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.splash.data.api.ConfigApi;
import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository;

public final class SplashHiltModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigApi> configApiProvider;

  public SplashHiltModule_ProvideConfigRepositoryFactory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(configApiProvider.get());
  }

  public static SplashHiltModule_ProvideConfigRepositoryFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new SplashHiltModule_ProvideConfigRepositoryFactory(configApiProvider);
  }

  public static ConfigRepository provideConfigRepository(ConfigApi configApi) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers. This static method can also be called directly when a ConfigApi is already in
    // hand, bypassing the provider.
    return Preconditions.checkNotNullFromProvides(SplashHiltModule.INSTANCE.provideConfigRepository(configApi));
  }
}
