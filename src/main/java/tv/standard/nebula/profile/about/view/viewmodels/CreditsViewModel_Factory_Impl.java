/*
 * Adapts CreditsViewModel_Factory to the CreditsViewModel.Factory interface, so create(state)
 * forwards to delegateFactory.get(state).
 */
package tv.standard.nebula.profile.about.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory_Impl implements CreditsViewModel.Factory {
  private final CreditsViewModel_Factory delegateFactory;

  CreditsViewModel_Factory_Impl(CreditsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreditsViewModel create(CreditsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<CreditsViewModel.Factory> create(
      CreditsViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
    // same adapter object.
    return InstanceFactory.create(new CreditsViewModel_Factory_Impl(delegateFactory));
  }
}
