/*
 * Supplies the app version string by asking HiltAppModule.INSTANCE on every call and throwing a
 * NullPointerException on null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_AppVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return appVersion();
  }

  /**
   * The factory has no fields, so one shared instance serves every caller.
   */
  public static HiltAppModule_AppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String appVersion() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.appVersion());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_AppVersionFactory INSTANCE = new HiltAppModule_AppVersionFactory();
  }
}
