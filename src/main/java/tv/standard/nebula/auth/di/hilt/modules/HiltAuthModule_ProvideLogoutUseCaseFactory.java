/*
 * Supplies a LogoutUseCase: get resolves an AuthManager from the stored provider and passes it to
 * provideLogoutUseCase, which delegates to HiltAuthModule.INSTANCE.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;

public final class HiltAuthModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  public HiltAuthModule_ProvideLogoutUseCaseFactory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase(authManagerProvider.get());
  }

  public static HiltAuthModule_ProvideLogoutUseCaseFactory create(
      Provider<AuthManager> authManagerProvider) {
    return new HiltAuthModule_ProvideLogoutUseCaseFactory(authManagerProvider);
  }

  /**
   * Can be called directly with an AuthManager already in hand; a null result from the module
   * method fails with a NullPointerException instead of being returned.
   */
  public static LogoutUseCase provideLogoutUseCase(AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.provideLogoutUseCase(authManager));
  }
}
