/*
 * Supplies an AppNavigation that HiltAppModule.INSTANCE builds from a Context taken from the
 * provider on each get(). The static provideNavigation throws a NullPointerException on a null
 * result.
 */
package tv.standard.nebula.main.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;

public final class HiltAppModule_ProvideNavigationFactory implements Factory<AppNavigation> {
  private final Provider<Context> contextProvider;

  public HiltAppModule_ProvideNavigationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNavigation get() {
    return provideNavigation(contextProvider.get());
  }

  public static HiltAppModule_ProvideNavigationFactory create(Provider<Context> contextProvider) {
    return new HiltAppModule_ProvideNavigationFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider.
   */
  public static AppNavigation provideNavigation(Context context) {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideNavigation(context));
  }
}
