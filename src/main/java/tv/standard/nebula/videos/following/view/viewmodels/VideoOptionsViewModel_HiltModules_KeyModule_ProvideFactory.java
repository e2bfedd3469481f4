/*
 * Supplies the boxed true value that VideoOptionsViewModel_HiltModules.KeyModule contributes. The
 * factory holds no state, so create() returns one shared instance.
 */
package tv.standard.nebula.videos.following.view.viewmodels;

import dagger.internal.Factory;

public final class VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded only when create() first reads INSTANCE, so the instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
