/*
 * Adapts ProductsViewModel_Factory to the ProductsViewModel.Factory interface. create(state)
 * forwards to the delegate's get, producing a new view model each time. The static create wraps
 * one adapter in a provider that always returns that same adapter.
 */
package tv.standard.nebula.iap.plans.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory_Impl implements ProductsViewModel.Factory {
  private final ProductsViewModel_Factory delegateFactory;

  ProductsViewModel_Factory_Impl(ProductsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductsViewModel create(ProductsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ProductsViewModel.Factory> create(
      ProductsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProductsViewModel_Factory_Impl(delegateFactory));
  }
}
