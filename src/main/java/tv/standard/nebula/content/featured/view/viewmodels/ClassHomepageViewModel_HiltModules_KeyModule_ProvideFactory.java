/*
 * Serves the true value from KeyModule.provide as a Factory<Boolean> for the view model key set.
 * create() returns one shared instance, built the first time InstanceHolder is used.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

public final class ClassHomepageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassHomepageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassHomepageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClassHomepageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassHomepageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
