package tv.standard.nebula.classes.dialogs.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one lazily created shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if provide() ever returns null, instead of letting null enter the key set.
    return Preconditions.checkNotNullFromProvides(ClassMoreOptionsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
