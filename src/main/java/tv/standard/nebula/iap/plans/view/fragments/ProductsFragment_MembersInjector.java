/*
 * Sets four fields of a ProductsFragment (skeleton manager, auth navigation, messages manager and
 * IAP manager) from providers held since construction. The constructor and create only store the
 * providers. injectMembers reads each provider at call time and routes the value through a public
 * static setter that assigns the field directly, so any single field can also be set on its own.
 */
package tv.standard.nebula.iap.plans.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.common.navigation.AuthNavigation;
import tv.standard.nebula.iap.shared.domain.managers.IAPManager;
import tv.standard.ui.messages.managers.MessagesManager;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<IAPManager> iapManagerProvider;

  public ProductsFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.iapManagerProvider = iapManagerProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<IAPManager> iapManagerProvider) {
    return new ProductsFragment_MembersInjector(skeletonManagerProvider, authNavigationProvider, messagesManagerProvider, iapManagerProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // The fields are assigned in this fixed order. A provider that throws leaves the earlier
    // fields set and the later ones untouched, so a fragment can end up partly injected.
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
  }

  /**
   * The setters assign without a null check, so a null argument leaves the field null.
   */
  public static void injectSkeletonManager(ProductsFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  public static void injectAuthNavigation(ProductsFragment instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectMessagesManager(ProductsFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectIapManager(ProductsFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }
}
