/*
 * Supplies a ProfileNavigation from HiltAppModule.INSTANCE with no inputs, so the factory is
 * stateless and create hands out one shared instance.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.common.navigation.ProfileNavigation;

public final class HiltAppModule_ProvideProfileNavigationFactory implements Factory<ProfileNavigation> {
  @Override
  public ProfileNavigation get() {
    return provideProfileNavigation();
  }

  public static HiltAppModule_ProvideProfileNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileNavigation provideProfileNavigation() {
    // A null from the module throws a NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideProfileNavigation());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ProvideProfileNavigationFactory INSTANCE = new HiltAppModule_ProvideProfileNavigationFactory();
  }
}
