package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the single instance in InstanceHolder is handed to every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the @Provides method returns null, because Dagger forbids null from
    // non-nullable provides.
    return Preconditions.checkNotNullFromProvides(UpdateEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
