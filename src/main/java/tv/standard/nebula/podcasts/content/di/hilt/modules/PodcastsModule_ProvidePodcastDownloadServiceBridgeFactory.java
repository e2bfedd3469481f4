/*
 * Supplies a DownloadServiceBridge to Dagger from PodcastsModule, which needs no other inputs.
 * get() forwards to the static helper, which calls the module and rejects a null result.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.DownloadServiceBridge;

public final class PodcastsModule_ProvidePodcastDownloadServiceBridgeFactory implements Factory<DownloadServiceBridge> {
  private final PodcastsModule module;

  public PodcastsModule_ProvidePodcastDownloadServiceBridgeFactory(PodcastsModule module) {
    this.module = module;
  }

  @Override
  public DownloadServiceBridge get() {
    // No dependency is read here, so each get() is just one module call; this class holds no
    // cached bridge.
    return providePodcastDownloadServiceBridge(module);
  }

  public static PodcastsModule_ProvidePodcastDownloadServiceBridgeFactory create(
      PodcastsModule module) {
    return new PodcastsModule_ProvidePodcastDownloadServiceBridgeFactory(module);
  }

  public static DownloadServiceBridge providePodcastDownloadServiceBridge(PodcastsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDownloadServiceBridge());
  }
}
