package tv.standard.nebula.videos.following.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance. The factory has no fields, so sharing it changes
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide throws here instead of reaching the set.
    return Preconditions.checkNotNullFromProvides(VideoOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on first use of create(), through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
