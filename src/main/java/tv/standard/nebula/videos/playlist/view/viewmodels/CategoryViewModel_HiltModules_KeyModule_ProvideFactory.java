/*
 * Dagger factory for the Boolean from CategoryViewModel_HiltModules.KeyModule.provide. Both get
 * and the static provide ask that method afresh on each call, while create always returns one
 * shared instance, built when InstanceHolder is first touched.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels;

import dagger.internal.Factory;

public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
