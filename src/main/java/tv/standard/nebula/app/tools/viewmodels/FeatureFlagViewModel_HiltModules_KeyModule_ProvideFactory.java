package tv.standard.nebula.app.tools.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key fails here with NullPointerException instead of surfacing later at lookup.
    return Preconditions.checkNotNullFromProvides(FeatureFlagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built on the first create() call, and the JVM's class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
