/*
 * Supplies the shared Gson through HiltCoreModule.providesGson. The factory has no inputs, so
 * create() returns one lazily built instance held in InstanceHolder.
 */
package tv.standard.nebula.core.di.hilt.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltCoreModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static HiltCoreModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.providesGson());
  }

  /**
   * The nested class is first loaded when create() reads INSTANCE, which builds the singleton
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final HiltCoreModule_ProvidesGsonFactory INSTANCE = new HiltCoreModule_ProvidesGsonFactory();
  }
}
