/*
 * Serves the true value from FeaturedViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * create() returns one shared instance, held in InstanceHolder and created on first access.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

public final class FeaturedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeaturedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeaturedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
