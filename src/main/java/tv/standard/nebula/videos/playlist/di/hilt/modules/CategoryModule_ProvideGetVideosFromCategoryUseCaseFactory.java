/*
 * Wraps CategoryModule's provideGetVideosFromCategoryUseCase as a Dagger factory fed by two
 * VideoCache providers. get() resolves both and passes them, in field order, to the static helper.
 * The helper forwards them to the module's INSTANCE and rejects a null result.
 */
package tv.standard.nebula.videos.playlist.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.GetVideosFromCategoryUseCase;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class CategoryModule_ProvideGetVideosFromCategoryUseCaseFactory implements Factory<GetVideosFromCategoryUseCase> {
  private final Provider<VideoCache> videoCacheProvider;

  /**
   * This has the same type as videoCacheProvider, so the compiler cannot catch a swap. The two are
   * kept apart only by argument position in the constructor, create() and the module call.
   */
  private final Provider<VideoCache> remoteVideoCacheProvider;

  public CategoryModule_ProvideGetVideosFromCategoryUseCaseFactory(
      Provider<VideoCache> videoCacheProvider, Provider<VideoCache> remoteVideoCacheProvider) {
    this.videoCacheProvider = videoCacheProvider;
    this.remoteVideoCacheProvider = remoteVideoCacheProvider;
  }

  @Override
  public GetVideosFromCategoryUseCase get() {
    return provideGetVideosFromCategoryUseCase(videoCacheProvider.get(), remoteVideoCacheProvider.get());
  }

  public static CategoryModule_ProvideGetVideosFromCategoryUseCaseFactory create(
      Provider<VideoCache> videoCacheProvider, Provider<VideoCache> remoteVideoCacheProvider) {
    return new CategoryModule_ProvideGetVideosFromCategoryUseCaseFactory(videoCacheProvider, remoteVideoCacheProvider);
  }

  public static GetVideosFromCategoryUseCase provideGetVideosFromCategoryUseCase(
      VideoCache videoCache, VideoCache remoteVideoCache) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideGetVideosFromCategoryUseCase(videoCache, remoteVideoCache));
  }
}
