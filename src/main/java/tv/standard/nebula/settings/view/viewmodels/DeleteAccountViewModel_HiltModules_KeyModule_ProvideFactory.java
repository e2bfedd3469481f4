package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance from InstanceHolder is enough for all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the @Provides method returns null, because Dagger does not allow null
    // from a non-nullable provides.
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
