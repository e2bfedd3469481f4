/*
 * Builds SubscriptionWallViewModel from three use cases, each behind a Provider: GetUserUseCase,
 * LogoutUseCase and AuthUnlinkTokenUseCase, the last one from the splash domain package. get()
 * asks all three providers on every call and passes the values to newInstance, so each call yields
 * a new view model; create() just stores the providers.
 */
package tv.standard.nebula.auth.subscription.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.usecases.GetUserUseCase;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.auth.splash.domain.usecases.AuthUnlinkTokenUseCase;

public final class SubscriptionWallViewModel_Factory implements Factory<SubscriptionWallViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider;

  public SubscriptionWallViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authUnlinkTokenUseCaseProvider = authUnlinkTokenUseCaseProvider;
  }

  @Override
  public SubscriptionWallViewModel get() {
    // Providers are read here, not in the constructor, so no use case is fetched until a view
    // model is asked for.
    return newInstance(getUserUseCaseProvider.get(), logoutUseCaseProvider.get(), authUnlinkTokenUseCaseProvider.get());
  }

  public static SubscriptionWallViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthUnlinkTokenUseCase> authUnlinkTokenUseCaseProvider) {
    return new SubscriptionWallViewModel_Factory(getUserUseCaseProvider, logoutUseCaseProvider, authUnlinkTokenUseCaseProvider);
  }

  /**
   * Static, so code holding the three use cases can build the view model without providers.
   */
  public static SubscriptionWallViewModel newInstance(GetUserUseCase getUserUseCase,
      LogoutUseCase logoutUseCase, AuthUnlinkTokenUseCase authUnlinkTokenUseCase) {
    return new SubscriptionWallViewModel(getUserUseCase, logoutUseCase, authUnlinkTokenUseCase);
  }
}
