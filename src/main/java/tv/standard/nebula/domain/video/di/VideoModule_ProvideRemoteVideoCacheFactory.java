/*
 * Produces a VideoCache from VideoModule.provideRemoteVideoCache, using a VideosApi drawn from a
 * provider. Like the local cache factory, it yields the VideoCache type, so the graph decides
 * which of the two reaches each consumer. get resolves the API at call time and defers to the
 * static helper.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class VideoModule_ProvideRemoteVideoCacheFactory implements Factory<VideoCache> {
  private final VideoModule module;

  private final Provider<VideosApi> videoApiProvider;

  public VideoModule_ProvideRemoteVideoCacheFactory(VideoModule module,
      Provider<VideosApi> videoApiProvider) {
    this.module = module;
    this.videoApiProvider = videoApiProvider;
  }

  @Override
  public VideoCache get() {
    // The VideosApi is fetched fresh through its provider each time this runs, before the module
    // method sees it.
    return provideRemoteVideoCache(module, videoApiProvider.get());
  }

  public static VideoModule_ProvideRemoteVideoCacheFactory create(VideoModule module,
      Provider<VideosApi> videoApiProvider) {
    return new VideoModule_ProvideRemoteVideoCacheFactory(module, videoApiProvider);
  }

  public static VideoCache provideRemoteVideoCache(VideoModule instance, VideosApi videoApi) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteVideoCache(videoApi));
  }
}
