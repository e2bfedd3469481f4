/*
 * Adapts PlansViewModel_Factory to the PlansViewModel.Factory interface. create(state) forwards to
 * the delegate's get, which reads the repository provider on each call. The static create wraps a
 * single adapter in a provider that returns that same adapter every time.
 */
package tv.standard.nebula.iap.plans.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlansViewModel_Factory_Impl implements PlansViewModel.Factory {
  private final PlansViewModel_Factory delegateFactory;

  PlansViewModel_Factory_Impl(PlansViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlansViewModel create(PlansState state) {
    return delegateFactory.get(state);
  }

  public static Provider<PlansViewModel.Factory> create(
      PlansViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlansViewModel_Factory_Impl(delegateFactory));
  }
}
