package tv.standard.nebula.content.cast.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance. The holder class creates it on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(CastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
