/*
 * Builds LoginViewModel objects from three providers: LoginUseCase, AuthManager and
 * PreferenceManager. get() pulls one value from each provider on every call, in constructor order,
 * and newInstance passes them straight to the constructor, so each call yields a new view model;
 * create() only stores the providers.
 */
package tv.standard.nebula.auth.login.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.auth.login.domain.usecases.LoginUseCase;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is fetched in the constructor; the providers are read only here, when a view model
    // is asked for.
    return newInstance(loginUseCaseProvider.get(), authManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, authManagerProvider, preferenceManagerProvider);
  }

  /**
   * Static, so the view model can be built from values already at hand without any provider.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase, AuthManager authManager,
      PreferenceManager preferenceManager) {
    return new LoginViewModel(loginUseCase, authManager, preferenceManager);
  }
}
