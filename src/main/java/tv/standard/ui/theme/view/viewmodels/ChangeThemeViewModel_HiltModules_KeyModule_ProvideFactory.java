/*
 * Exposes the KeyModule entry that marks ChangeThemeViewModel as created by Hilt. get() boxes the
 * constant true from KeyModule.provide() into a Boolean for the key-set map. With no inputs, one
 * shared factory serves every caller.
 */
package tv.standard.ui.theme.view.viewmodels;

import dagger.internal.Factory;

public final class ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeThemeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
