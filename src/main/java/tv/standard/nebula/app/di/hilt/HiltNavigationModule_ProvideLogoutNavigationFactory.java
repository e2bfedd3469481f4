/*
 * Supplies LogoutNavigation by calling provideLogoutNavigation on the module's INSTANCE. get() and
 * the static method return results from the same call path.
 */
package tv.standard.nebula.app.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.common.navigation.LogoutNavigation;

/**
 * Holds no state, so create() returns one shared instance from a holder class that loads lazily.
 */
public final class HiltNavigationModule_ProvideLogoutNavigationFactory implements Factory<LogoutNavigation> {
  @Override
  public LogoutNavigation get() {
    return provideLogoutNavigation();
  }

  public static HiltNavigationModule_ProvideLogoutNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutNavigation provideLogoutNavigation() {
    // checkNotNullFromProvides throws if the module returns null, so a null LogoutNavigation never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(HiltNavigationModule.INSTANCE.provideLogoutNavigation());
  }

  private static final class InstanceHolder {
    private static final HiltNavigationModule_ProvideLogoutNavigationFactory INSTANCE = new HiltNavigationModule_ProvideLogoutNavigationFactory();
  }
}
