/*
 * Produces a GetVideosUseCase by handing a ChannelRepository and a VideoCache to ChannelModule's
 * provideGetVideosUseCase. Both dependencies are held as providers and resolved only inside get(),
 * which passes them, repository first, through the static helper. That helper turns a null result
 * from the module into an exception.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.GetVideosUseCase;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class ChannelModule_ProvideGetVideosUseCaseFactory implements Factory<GetVideosUseCase> {
  private final Provider<ChannelRepository> remoteChannelRepositoryProvider;

  /**
   * VideoCache is a different type from the ContentCache used by the merchandise and channel-list
   * factories.
   */
  private final Provider<VideoCache> videoCacheProvider;

  public ChannelModule_ProvideGetVideosUseCaseFactory(
      Provider<ChannelRepository> remoteChannelRepositoryProvider,
      Provider<VideoCache> videoCacheProvider) {
    this.remoteChannelRepositoryProvider = remoteChannelRepositoryProvider;
    this.videoCacheProvider = videoCacheProvider;
  }

  @Override
  public GetVideosUseCase get() {
    return provideGetVideosUseCase(remoteChannelRepositoryProvider.get(), videoCacheProvider.get());
  }

  public static ChannelModule_ProvideGetVideosUseCaseFactory create(
      Provider<ChannelRepository> remoteChannelRepositoryProvider,
      Provider<VideoCache> videoCacheProvider) {
    return new ChannelModule_ProvideGetVideosUseCaseFactory(remoteChannelRepositoryProvider, videoCacheProvider);
  }

  public static GetVideosUseCase provideGetVideosUseCase(
      ChannelRepository remoteChannelRepository, VideoCache videoCache) {
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideGetVideosUseCase(remoteChannelRepository, videoCache));
  }
}
