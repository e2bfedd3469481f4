/*
 * Supplies the config URL string. Each get() delegates to configUrl(), which calls
 * HiltAppModule.INSTANCE and rejects null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_ConfigUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return configUrl();
  }

  public static HiltAppModule_ConfigUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the string can be obtained without a factory object.
   */
  public static String configUrl() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.configUrl());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ConfigUrlFactory INSTANCE = new HiltAppModule_ConfigUrlFactory();
  }
}
