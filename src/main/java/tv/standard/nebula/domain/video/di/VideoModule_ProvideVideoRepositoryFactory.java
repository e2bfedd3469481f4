/*
 * Builds a VideoRepository from a VideosApi, a VideoCache and a StreamingRepository, each drawn
 * from its own provider. get resolves all three in that order and passes them to
 * VideoModule.provideVideoRepository through the static helper, which rejects null. The VideoCache
 * slot is filled by whichever VideoCache provider is handed to create or the constructor. The
 * local and remote cache factories both produce that type.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.StreamingRepository;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository;

public final class VideoModule_ProvideVideoRepositoryFactory implements Factory<VideoRepository> {
  private final VideoModule module;

  private final Provider<VideosApi> videoApiProvider;

  /**
   * Typed only as Provider<VideoCache>, so nothing in this class checks that the supplied cache is
   * the local one rather than the remote one.
   */
  private final Provider<VideoCache> localCacheProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  public VideoModule_ProvideVideoRepositoryFactory(VideoModule module,
      Provider<VideosApi> videoApiProvider, Provider<VideoCache> localCacheProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    this.module = module;
    this.videoApiProvider = videoApiProvider;
    this.localCacheProvider = localCacheProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
  }

  @Override
  public VideoRepository get() {
    // The three providers are resolved in argument order: API, cache and streaming repository.
    // Each is asked again on every call.
    return provideVideoRepository(module, videoApiProvider.get(), localCacheProvider.get(), streamingRepositoryProvider.get());
  }

  public static VideoModule_ProvideVideoRepositoryFactory create(VideoModule module,
      Provider<VideosApi> videoApiProvider, Provider<VideoCache> localCacheProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    // Stores the providers without resolving them, so building the factory has no side effects on
    // the dependencies.
    return new VideoModule_ProvideVideoRepositoryFactory(module, videoApiProvider, localCacheProvider, streamingRepositoryProvider);
  }

  public static VideoRepository provideVideoRepository(VideoModule instance, VideosApi videoApi,
      VideoCache localCache, StreamingRepository streamingRepository) {
    // A null repository from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(videoApi, localCache, streamingRepository));
  }
}
