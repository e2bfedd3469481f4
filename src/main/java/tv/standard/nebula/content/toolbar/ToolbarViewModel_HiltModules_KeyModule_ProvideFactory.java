package tv.standard.nebula.content.toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance shared by all callers, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
