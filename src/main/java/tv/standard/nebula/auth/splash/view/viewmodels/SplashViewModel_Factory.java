/*
 * Builds SplashViewModel from four use cases, each taken from its own provider at the moment get
 * is called. get reads the providers in constructor order and passes the results to newInstance,
 * which calls the constructor, so every get call returns a new view model. newInstance can also be
 * called with use cases the caller already has, which skips the providers.
 */
package tv.standard.nebula.auth.splash.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.auth.splash.domain.usecases.AuthUnlinkTokenUseCase;
import tv.standard.nebula.auth.splash.domain.usecases.ConfigUseCase;
import tv.standard.nebula.auth.splash.domain.usecases.WhereToNavigateUseCase;

/**
 * Implements Dagger's Factory, so it can be used wherever a Provider of SplashViewModel is
 * expected.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<WhereToNavigateUseCase> useCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider;

  public SplashViewModel_Factory(Provider<WhereToNavigateUseCase> useCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.authUnlinkTokenUseCaseProvider = authUnlinkTokenUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are read left to right, so if one throws, the ones after it are never read and
    // no view model is built.
    return newInstance(useCaseProvider.get(), logoutUseCaseProvider.get(), configUseCaseProvider.get(), authUnlinkTokenUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<WhereToNavigateUseCase> useCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider) {
    return new SplashViewModel_Factory(useCaseProvider, logoutUseCaseProvider, configUseCaseProvider, authUnlinkTokenUseCaseProvider);
  }

  public static SplashViewModel newInstance(WhereToNavigateUseCase useCase,
      LogoutUseCase logoutUseCase, ConfigUseCase configUseCase,
      AuthUnlinkTokenUseCase authUnlinkTokenUseCase) {
    return new SplashViewModel(useCase, logoutUseCase, configUseCase, authUnlinkTokenUseCase);
  }
}
