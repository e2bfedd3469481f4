/*
 * Supplies the map-key flag for DeleteAccountViewModel by delegating to
 * DeleteAccountViewModel_HiltModules.KeyModule.provide, which returns true, and get() boxes the
 * result as a Boolean.
 */
package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder makes the one stateless instance lazily, when create() is first called.
     */
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
