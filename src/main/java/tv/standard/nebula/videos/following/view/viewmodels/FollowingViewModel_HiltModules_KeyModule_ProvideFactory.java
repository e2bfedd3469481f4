package tv.standard.nebula.videos.following.view.viewmodels;

import dagger.internal.Factory;

/**
 * Holds no state, so create() returns one shared instance from a holder class that loads lazily.
 */
public final class FollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
