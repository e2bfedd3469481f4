package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns the one shared instance.
 */
public final class FeaturedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so the key set never holds null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeaturedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeaturedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
