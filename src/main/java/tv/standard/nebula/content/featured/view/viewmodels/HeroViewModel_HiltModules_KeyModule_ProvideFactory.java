/*
 * Supplies KeyModule's true flag, which marks HeroViewModel as created by Hilt. Both get() and
 * provide() delegate to KeyModule.provide(), and create() hands out one shared instance.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

public final class HeroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create() first touches this holder, and JVM class initialization
   * runs that only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final HeroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
