/*
 * Builds GetUserUseCase objects from a Provider of AuthManager. get() asks the provider for an
 * AuthManager on every call and hands it to newInstance, so each call yields a new use case, while
 * create() only stores the provider.
 */
package tv.standard.nebula.auth.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  public GetUserUseCase_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(authManagerProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<AuthManager> authManagerProvider) {
    return new GetUserUseCase_Factory(authManagerProvider);
  }

  public static GetUserUseCase newInstance(AuthManager authManager) {
    return new GetUserUseCase(authManager);
  }
}
