/*
 * Builds a PlansViewModel from an initial PlansState supplied by the caller plus a PlansRepository
 * taken from a provider. Because the state arrives at runtime, get takes it as an argument rather
 * than implementing a no-argument Factory. Callers reach get through PlansViewModel_Factory_Impl,
 * and newInstance makes the constructor call.
 */
package tv.standard.nebula.iap.plans.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository;

public final class PlansViewModel_Factory {
  private final Provider<PlansRepository> plansRepositoryProvider;

  public PlansViewModel_Factory(Provider<PlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  public PlansViewModel get(PlansState initialState) {
    return newInstance(initialState, plansRepositoryProvider.get());
  }

  public static PlansViewModel_Factory create(Provider<PlansRepository> plansRepositoryProvider) {
    return new PlansViewModel_Factory(plansRepositoryProvider);
  }

  public static PlansViewModel newInstance(PlansState initialState,
      PlansRepository plansRepository) {
    return new PlansViewModel(initialState, plansRepository);
  }
}
