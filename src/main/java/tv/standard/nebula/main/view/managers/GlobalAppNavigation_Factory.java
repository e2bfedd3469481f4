/*
 * Builds GlobalAppNavigation objects, which need no dependencies, so one factory is shared. create
 * returns the holder's instance, made on first use of the holder class, while get and newInstance
 * build a new object on every call.
 */
package tv.standard.nebula.main.view.managers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalAppNavigation_Factory implements Factory<GlobalAppNavigation> {
  @Override
  public GlobalAppNavigation get() {
    return newInstance();
  }

  public static GlobalAppNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalAppNavigation newInstance() {
    return new GlobalAppNavigation();
  }

  private static final class InstanceHolder {
    private static final GlobalAppNavigation_Factory INSTANCE = new GlobalAppNavigation_Factory();
  }
}
