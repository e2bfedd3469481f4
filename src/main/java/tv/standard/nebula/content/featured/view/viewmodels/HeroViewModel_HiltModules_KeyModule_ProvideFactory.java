package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because this @Provides method is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(HeroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HeroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
