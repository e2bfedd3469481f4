/*
 * Creates TelemetryViewModel objects from a DefaultUserRepository provider: get() reads the
 * provider once per call and passes the repository to newInstance, the one place that calls the
 * view model constructor.
 */
package tv.standard.nebula.profile.settings.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.login.data.repositories.DefaultUserRepository;

public final class TelemetryViewModel_Factory implements Factory<TelemetryViewModel> {
  private final Provider<DefaultUserRepository> authRepositoryProvider;

  public TelemetryViewModel_Factory(Provider<DefaultUserRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TelemetryViewModel get() {
    // The repository is fetched at call time and never kept here, so the provider's scoping
    // decides whether view models share it.
    return newInstance(authRepositoryProvider.get());
  }

  public static TelemetryViewModel_Factory create(Provider<DefaultUserRepository> authRepositoryProvider) {
    return new TelemetryViewModel_Factory(authRepositoryProvider);
  }

  public static TelemetryViewModel newInstance(DefaultUserRepository authRepository) {
    return new TelemetryViewModel(authRepository);
  }
}
