/*
 * Serves the true marker from MerchandiseViewModel_HiltModules.KeyModule as a factory, through one
 * shared instance.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

public final class MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns a primitive true, which is boxed here to Boolean.TRUE.
    return provide();
  }

  public static MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchandiseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Loaded on the first create call, so the single instance is built lazily and only once.
     */
    private static final MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
