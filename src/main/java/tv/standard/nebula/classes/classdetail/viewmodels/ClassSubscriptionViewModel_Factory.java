/*
 * Builds ClassSubscriptionViewModel from a ClassesSubscriptionState the caller supplies and a
 * plans repository read from its provider on each get call. newInstance calls the constructor, so
 * every call returns a new view model; the Impl class exposes this through
 * ClassSubscriptionViewModel.Factory.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository;

public final class ClassSubscriptionViewModel_Factory {
  private final Provider<PlansRepository> plansRepositoryProvider;

  public ClassSubscriptionViewModel_Factory(Provider<PlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  /**
   * The state is passed through unchecked, so a null state reaches the constructor as it is.
   */
  public ClassSubscriptionViewModel get(ClassesSubscriptionState state) {
    return newInstance(state, plansRepositoryProvider.get());
  }

  public static ClassSubscriptionViewModel_Factory create(
      Provider<PlansRepository> plansRepositoryProvider) {
    return new ClassSubscriptionViewModel_Factory(plansRepositoryProvider);
  }

  public static ClassSubscriptionViewModel newInstance(ClassesSubscriptionState state,
      PlansRepository plansRepository) {
    return new ClassSubscriptionViewModel(state, plansRepository);
  }
}
