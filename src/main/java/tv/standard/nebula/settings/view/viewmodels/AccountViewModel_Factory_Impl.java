/*
 * Implements AccountViewModel.Factory by forwarding each create(initialState) call to an
 * AccountViewModel_Factory, which adds the plans repository.
 */
package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountViewModel_Factory_Impl implements AccountViewModel.Factory {
  private final AccountViewModel_Factory delegateFactory;

  AccountViewModel_Factory_Impl(AccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountViewModel create(AccountState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<AccountViewModel.Factory> create(AccountViewModel_Factory delegateFactory
      ) {
    // Wraps the implementation in an InstanceFactory so Dagger can inject the factory itself as a
    // Provider that always returns this one object.
    return InstanceFactory.create(new AccountViewModel_Factory_Impl(delegateFactory));
  }
}
