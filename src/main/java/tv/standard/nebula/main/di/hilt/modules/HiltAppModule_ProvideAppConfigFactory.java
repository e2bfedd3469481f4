/*
 * Supplies an AppConfig from HiltAppModule.INSTANCE. get() and provideAppConfig() share one path,
 * which throws a NullPointerException if the module returns null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.core.domain.AppConfig;

public final class HiltAppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    // Each call asks the module again, so whether callers share one AppConfig depends on the
    // module, not on this factory.
    return provideAppConfig();
  }

  public static HiltAppModule_ProvideAppConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideAppConfig());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ProvideAppConfigFactory INSTANCE = new HiltAppModule_ProvideAppConfigFactory();
  }
}
