/*
 * Supplies AuthNavigation by calling provideAuthNavigation on the module's INSTANCE. get() and the
 * static method do the same work, so callers can use either one.
 */
package tv.standard.nebula.app.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.core.common.navigation.AuthNavigation;

/**
 * Holds no state, so create() returns one shared instance from a holder class that loads lazily.
 */
public final class HiltNavigationModule_ProvideAuthNavigationFactory implements Factory<AuthNavigation> {
  @Override
  public AuthNavigation get() {
    return provideAuthNavigation();
  }

  public static HiltNavigationModule_ProvideAuthNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthNavigation provideAuthNavigation() {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null AuthNavigation.
    return Preconditions.checkNotNullFromProvides(HiltNavigationModule.INSTANCE.provideAuthNavigation());
  }

  private static final class InstanceHolder {
    private static final HiltNavigationModule_ProvideAuthNavigationFactory INSTANCE = new HiltNavigationModule_ProvideAuthNavigationFactory();
  }
}
