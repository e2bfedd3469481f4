/*
 * Supplies the key-set entry for FeatureFlagViewModel: get boxes the result of provide, which
 * defers to KeyModule.provide and so is always true.
 */
package tv.standard.nebula.app.tools.viewmodels;

import dagger.internal.Factory;

public final class FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeatureFlagViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first loaded by create, so JVM class initialization builds the single
   * shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
