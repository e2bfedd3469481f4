package tv.standard.nebula.profile.settings.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TelemetryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single instance in InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the @Provides method ever returns null, because Dagger rejects null from
    // non-nullable provides.
    return Preconditions.checkNotNullFromProvides(TelemetryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TelemetryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TelemetryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
