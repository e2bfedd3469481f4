/*
 * Builds AccountViewModel objects that need a runtime AccountState as well as an injected
 * PlansRepository. Unlike a plain Dagger Factory, get takes the state as an argument, and
 * AccountViewModel_Factory_Impl calls it with the caller's state.
 */
package tv.standard.nebula.settings.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository;

public final class AccountViewModel_Factory {
  private final Provider<PlansRepository> plansRepositoryProvider;

  public AccountViewModel_Factory(Provider<PlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  public AccountViewModel get(AccountState initialState) {
    // The state is passed through as given, and only the repository comes from the provider.
    return newInstance(initialState, plansRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<PlansRepository> plansRepositoryProvider) {
    return new AccountViewModel_Factory(plansRepositoryProvider);
  }

  public static AccountViewModel newInstance(AccountState initialState,
      PlansRepository plansRepository) {
    return new AccountViewModel(initialState, plansRepository);
  }
}
