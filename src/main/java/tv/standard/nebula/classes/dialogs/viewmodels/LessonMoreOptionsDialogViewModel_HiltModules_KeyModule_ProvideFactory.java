package tv.standard.nebula.classes.dialogs.viewmodels;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean> that always yields true, the map
 * value that marks LessonMoreOptionsDialogViewModel for Hilt. The factory holds no state, so
 * create() returns the one instance in InstanceHolder, which the JVM builds on first access.
 */
public final class LessonMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LessonMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LessonMoreOptionsDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LessonMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonMoreOptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
