/*
 * Builds GetVideosFromCategoryUseCase objects for Dagger from two VideoCache providers. get reads
 * both providers and hands the results to newInstance, which calls the constructor.
 */
package tv.standard.nebula.videos.playlist.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class GetVideosFromCategoryUseCase_Factory implements Factory<GetVideosFromCategoryUseCase> {
  private final Provider<VideoCache> videoCacheProvider;

  /**
   * Has the same type as videoCacheProvider, so only argument order tells the two apart. Swapping
   * them in the constructor, create or newInstance still compiles but hands each cache to the
   * other parameter.
   */
  private final Provider<VideoCache> localCacheProvider;

  public GetVideosFromCategoryUseCase_Factory(Provider<VideoCache> videoCacheProvider,
      Provider<VideoCache> localCacheProvider) {
    this.videoCacheProvider = videoCacheProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public GetVideosFromCategoryUseCase get() {
    return newInstance(videoCacheProvider.get(), localCacheProvider.get());
  }

  public static GetVideosFromCategoryUseCase_Factory create(
      Provider<VideoCache> videoCacheProvider, Provider<VideoCache> localCacheProvider) {
    return new GetVideosFromCategoryUseCase_Factory(videoCacheProvider, localCacheProvider);
  }

  public static GetVideosFromCategoryUseCase newInstance(VideoCache videoCache,
      VideoCache localCache) {
    return new GetVideosFromCategoryUseCase(videoCache, localCache);
  }
}
