/*
 * Builds LoginUseCase objects from a Provider of AuthManager. Each get() pulls an AuthManager from
 * the provider and passes it to newInstance, which constructs a new use case every time;
 * newInstance can also be called directly with an AuthManager already at hand.
 */
package tv.standard.nebula.auth.login.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  public LoginUseCase_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(authManagerProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthManager> authManagerProvider) {
    return new LoginUseCase_Factory(authManagerProvider);
  }

  public static LoginUseCase newInstance(AuthManager authManager) {
    return new LoginUseCase(authManager);
  }
}
