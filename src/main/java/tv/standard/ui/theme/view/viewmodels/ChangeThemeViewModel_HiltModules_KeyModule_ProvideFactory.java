package tv.standard.ui.theme.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Returns the ViewModel key; a null would throw NullPointerException, though the literal never
    // is null.
    return Preconditions.checkNotNullFromProvides(ChangeThemeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared factory, created when this holder is first used.
   */
  private static final class InstanceHolder {
    private static final ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
