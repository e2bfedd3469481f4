/*
 * Builds GetChannelsFromPlaylistUseCase objects for Dagger, taking the ChannelRepository from a
 * Provider on each request. create wraps a Provider in a new factory, and get passes what that
 * Provider yields to newInstance.
 */
package tv.standard.nebula.videos.playlist.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class GetChannelsFromPlaylistUseCase_Factory implements Factory<GetChannelsFromPlaylistUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetChannelsFromPlaylistUseCase_Factory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelsFromPlaylistUseCase get() {
    // Asks the provider again on each call, so whether repositories are shared depends on the
    // binding behind it.
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetChannelsFromPlaylistUseCase_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetChannelsFromPlaylistUseCase_Factory(channelRepositoryProvider);
  }

  public static GetChannelsFromPlaylistUseCase newInstance(ChannelRepository channelRepository) {
    return new GetChannelsFromPlaylistUseCase(channelRepository);
  }
}
