package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() hands out one shared instance from a lazily loaded holder.
 */
public final class MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(MerchandiseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchandiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
