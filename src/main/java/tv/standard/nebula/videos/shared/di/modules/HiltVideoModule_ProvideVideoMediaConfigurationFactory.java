/*
 * Supplies the MediaUIConfiguration binding from HiltVideoModule.provideVideoMediaConfiguration,
 * which takes no inputs. The factory therefore holds no providers, and one shared factory instance
 * is enough.
 */
package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.nebula.player.lib.MediaUIConfiguration;

public final class HiltVideoModule_ProvideVideoMediaConfigurationFactory implements Factory<MediaUIConfiguration> {
  @Override
  public MediaUIConfiguration get() {
    return provideVideoMediaConfiguration();
  }

  public static HiltVideoModule_ProvideVideoMediaConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaUIConfiguration provideVideoMediaConfiguration() {
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideVideoMediaConfiguration());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HiltVideoModule_ProvideVideoMediaConfigurationFactory INSTANCE = new HiltVideoModule_ProvideVideoMediaConfigurationFactory();
  }
}
