/*
 * Builds RegisterViewModel objects. get() pulls a RegisterUseCase and a PreferenceManager from
 * their providers and passes them to newInstance, which calls the constructor. Nothing is cached,
 * so every get() returns a new view model.
 */
package tv.standard.nebula.iap.signup.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.iap.signup.domain.usecases.RegisterUseCase;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RegisterViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(registerUseCaseProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Allocates a new factory on each call, since each one keeps its own pair of providers.
   */
  public static RegisterViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterViewModel_Factory(registerUseCaseProvider, preferenceManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without a factory.
   */
  public static RegisterViewModel newInstance(RegisterUseCase registerUseCase,
      PreferenceManager preferenceManager) {
    return new RegisterViewModel(registerUseCase, preferenceManager);
  }
}
