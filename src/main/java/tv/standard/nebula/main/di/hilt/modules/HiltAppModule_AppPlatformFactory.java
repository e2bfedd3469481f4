/*
 * Supplies the app platform string from HiltAppModule.INSTANCE. get() and the static appPlatform()
 * take the same path, and checkNotNullFromProvides throws a NullPointerException if the module
 * returns null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_AppPlatformFactory implements Factory<String> {
  @Override
  public String get() {
    return appPlatform();
  }

  public static HiltAppModule_AppPlatformFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String appPlatform() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.appPlatform());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which is the first create() call.
     */
    private static final HiltAppModule_AppPlatformFactory INSTANCE = new HiltAppModule_AppPlatformFactory();
  }
}
