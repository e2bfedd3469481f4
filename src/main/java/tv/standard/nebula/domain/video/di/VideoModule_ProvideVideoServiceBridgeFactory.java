/*
 * Supplies a DownloadServiceBridge straight from VideoModule.provideVideoServiceBridge, with no
 * injected dependencies. get simply delegates to the static helper, which calls the module and
 * rejects a null result.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.DownloadServiceBridge;

public final class VideoModule_ProvideVideoServiceBridgeFactory implements Factory<DownloadServiceBridge> {
  private final VideoModule module;

  public VideoModule_ProvideVideoServiceBridgeFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public DownloadServiceBridge get() {
    // The module method is invoked on every call, with nothing cached here.
    return provideVideoServiceBridge(module);
  }

  public static VideoModule_ProvideVideoServiceBridgeFactory create(VideoModule module) {
    return new VideoModule_ProvideVideoServiceBridgeFactory(module);
  }

  public static DownloadServiceBridge provideVideoServiceBridge(VideoModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoServiceBridge());
  }
}
