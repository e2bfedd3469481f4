/*
 * Sets a PlansFragment's skeletonManager and iapManager fields from two stored providers.
 * injectMembers reads each provider at call time and passes the result to the matching static
 * setter, which assigns the field directly. Either setter can also be called alone to set just one
 * field.
 */
package tv.standard.nebula.iap.plans.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.iap.shared.domain.managers.IAPManager;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class PlansFragment_MembersInjector implements MembersInjector<PlansFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  public PlansFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
  }

  public static MembersInjector<PlansFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider, Provider<IAPManager> iapManagerProvider) {
    return new PlansFragment_MembersInjector(skeletonManagerProvider, iapManagerProvider);
  }

  @Override
  public void injectMembers(PlansFragment instance) {
    // The skeleton manager is set first. If its provider throws, neither field is set; if the IAP
    // provider throws, skeletonManager is already assigned.
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
  }

  public static void injectSkeletonManager(PlansFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  public static void injectIapManager(PlansFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }
}
