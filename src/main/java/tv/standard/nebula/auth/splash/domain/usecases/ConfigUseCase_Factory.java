/*
 * Builds ConfigUseCase objects for Dagger. On each get() call it asks its ConfigRepository
 * provider for a value and passes it to newInstance, which calls the use case constructor.
 */
package tv.standard.nebula.auth.splash.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository;

public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigUseCase get() {
    // Whether repeated calls share one repository depends on how that provider is scoped, not on
    // this class.
    return newInstance(configRepositoryProvider.get());
  }

  public static ConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigUseCase_Factory(configRepositoryProvider);
  }

  public static ConfigUseCase newInstance(ConfigRepository configRepository) {
    return new ConfigUseCase(configRepository);
  }
}
