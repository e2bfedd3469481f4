/*
 * Builds LogoutUseCase objects for Dagger. Each get() call pulls an AuthManager from its provider
 * and passes it to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold an AuthManager.
 */
package tv.standard.nebula.auth.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  public LogoutUseCase_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The provider is asked again on every call, so whether two use cases share one AuthManager
    // depends on how that provider is scoped.
    return newInstance(authManagerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthManager> authManagerProvider) {
    return new LogoutUseCase_Factory(authManagerProvider);
  }

  public static LogoutUseCase newInstance(AuthManager authManager) {
    return new LogoutUseCase(authManager);
  }
}
