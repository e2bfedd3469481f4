/*
 * Builds a ProductsViewModel from an initial ProductsState supplied by the caller and a
 * PlansRepository read from a provider on every get. The state is a runtime argument, so this
 * class exposes get(ProductsState) for ProductsViewModel_Factory_Impl to call instead of a
 * no-argument factory. newInstance performs the constructor call.
 */
package tv.standard.nebula.iap.plans.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository;

public final class ProductsViewModel_Factory {
  private final Provider<PlansRepository> plansRepositoryProvider;

  public ProductsViewModel_Factory(Provider<PlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  public ProductsViewModel get(ProductsState initialState) {
    return newInstance(initialState, plansRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<PlansRepository> plansRepositoryProvider) {
    return new ProductsViewModel_Factory(plansRepositoryProvider);
  }

  public static ProductsViewModel newInstance(ProductsState initialState,
      PlansRepository plansRepository) {
    return new ProductsViewModel(initialState, plansRepository);
  }
}
