/*
 * Supplies the podcast MediaUIConfiguration to Dagger from PodcastsModule alone, with no other
 * dependencies. get() calls the static helper, which invokes the module and throws
 * NullPointerException on a null result.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.nebula.player.lib.MediaUIConfiguration;

public final class PodcastsModule_ProvidePodcastMediaConfigurationFactory implements Factory<MediaUIConfiguration> {
  private final PodcastsModule module;

  public PodcastsModule_ProvidePodcastMediaConfigurationFactory(PodcastsModule module) {
    this.module = module;
  }

  @Override
  public MediaUIConfiguration get() {
    // Each call reaches the module again; nothing is cached in this class.
    return providePodcastMediaConfiguration(module);
  }

  public static PodcastsModule_ProvidePodcastMediaConfigurationFactory create(
      PodcastsModule module) {
    return new PodcastsModule_ProvidePodcastMediaConfigurationFactory(module);
  }

  public static MediaUIConfiguration providePodcastMediaConfiguration(PodcastsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastMediaConfiguration());
  }
}
