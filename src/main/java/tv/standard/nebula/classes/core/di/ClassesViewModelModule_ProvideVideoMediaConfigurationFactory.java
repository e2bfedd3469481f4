/*
 * Supplies the MediaUIConfiguration that ClassesViewModelModule returns from its argument-free
 * provider. Nothing is injected into this factory, so one instance serves every caller.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.nebula.player.lib.MediaUIConfiguration;

/**
 * Holds no state, so create() returns one shared instance from a holder class that loads lazily.
 */
public final class ClassesViewModelModule_ProvideVideoMediaConfigurationFactory implements Factory<MediaUIConfiguration> {
  @Override
  public MediaUIConfiguration get() {
    return provideVideoMediaConfiguration();
  }

  public static ClassesViewModelModule_ProvideVideoMediaConfigurationFactory create() {
    // The holder class is initialised on the first create() call. The JVM's class-initialisation
    // rules then give a single instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static MediaUIConfiguration provideVideoMediaConfiguration() {
    // Every call goes back to the module; this factory keeps no copy of the configuration.
    return Preconditions.checkNotNullFromProvides(ClassesViewModelModule.INSTANCE.provideVideoMediaConfiguration());
  }

  private static final class InstanceHolder {
    private static final ClassesViewModelModule_ProvideVideoMediaConfigurationFactory INSTANCE = new ClassesViewModelModule_ProvideVideoMediaConfigurationFactory();
  }
}
