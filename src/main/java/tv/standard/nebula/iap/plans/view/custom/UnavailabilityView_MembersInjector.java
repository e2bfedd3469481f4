/*
 * Sets the appNavigation field of an UnavailabilityView from a stored provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectAppNavigation, which
 * assigns the field directly. That field must therefore be reachable from this package.
 */
package tv.standard.nebula.iap.plans.view.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;

public final class UnavailabilityView_MembersInjector implements MembersInjector<UnavailabilityView> {
  private final Provider<AppNavigation> appNavigationProvider;

  public UnavailabilityView_MembersInjector(Provider<AppNavigation> appNavigationProvider) {
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<UnavailabilityView> create(
      Provider<AppNavigation> appNavigationProvider) {
    return new UnavailabilityView_MembersInjector(appNavigationProvider);
  }

  @Override
  public void injectMembers(UnavailabilityView instance) {
    // The provider is read at injection time, not when this injector is built.
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  public static void injectAppNavigation(UnavailabilityView instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
