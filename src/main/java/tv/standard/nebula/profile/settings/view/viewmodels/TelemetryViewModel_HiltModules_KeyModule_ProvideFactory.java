/*
 * Supplies the map-key flag for TelemetryViewModel by delegating to
 * TelemetryViewModel_HiltModules.KeyModule.provide, which returns true, and get() boxes that value
 * into a Boolean.
 */
package tv.standard.nebula.profile.settings.view.viewmodels;

import dagger.internal.Factory;

public final class TelemetryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TelemetryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TelemetryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates the single stateless instance lazily, on the first create() call.
     */
    private static final TelemetryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TelemetryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
