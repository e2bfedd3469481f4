/*
 * Dagger factory for the Boolean from VideosViewModel_HiltModules.KeyModule.provide. Both get and
 * the static provide ask that method afresh on each call, while create always returns one shared
 * instance, built when InstanceHolder is first touched.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels;

import dagger.internal.Factory;

public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
