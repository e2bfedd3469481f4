/*
 * Supplies GetVideoUseCase from two VideoCache providers, passing both values to PlayerModule's
 * provideGetVideoUseCase.
 */
package tv.standard.nebula.content.player.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.domain.cache.VideoCache;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

public final class PlayerModule_ProvideGetVideoUseCaseFactory implements Factory<GetVideoUseCase> {
  private final Provider<VideoCache> videoCacheProvider;

  /**
   * Has the same type as videoCacheProvider, so only argument position tells the two caches apart.
   */
  private final Provider<VideoCache> remoteVideoCacheProvider;

  public PlayerModule_ProvideGetVideoUseCaseFactory(Provider<VideoCache> videoCacheProvider,
      Provider<VideoCache> remoteVideoCacheProvider) {
    this.videoCacheProvider = videoCacheProvider;
    this.remoteVideoCacheProvider = remoteVideoCacheProvider;
  }

  @Override
  public GetVideoUseCase get() {
    // Order matters: the first provider's value becomes videoCache and the second becomes
    // remoteVideoCache. Swapping them at construction would still compile but would swap the two
    // roles.
    return provideGetVideoUseCase(videoCacheProvider.get(), remoteVideoCacheProvider.get());
  }

  public static PlayerModule_ProvideGetVideoUseCaseFactory create(
      Provider<VideoCache> videoCacheProvider, Provider<VideoCache> remoteVideoCacheProvider) {
    return new PlayerModule_ProvideGetVideoUseCaseFactory(videoCacheProvider, remoteVideoCacheProvider);
  }

  public static GetVideoUseCase provideGetVideoUseCase(VideoCache videoCache,
      VideoCache remoteVideoCache) {
    // Throws rather than returning null if the module method yields no use case.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideGetVideoUseCase(videoCache, remoteVideoCache));
  }
}
