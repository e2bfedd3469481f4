/*
 * Wraps CategoryModule's provideGetChannelsFromPlaylistUseCase as a Dagger factory whose only
 * input is a ChannelRepository. get() resolves the repository provider and passes it to the static
 * helper, which forwards to the module's INSTANCE.
 */
package tv.standard.nebula.videos.playlist.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class CategoryModule_ProvideGetChannelsFromPlaylistUseCaseFactory implements Factory<GetChannelsFromPlaylistUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public CategoryModule_ProvideGetChannelsFromPlaylistUseCaseFactory(
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetChannelsFromPlaylistUseCase get() {
    // The repository is resolved on every call, so each get() runs the module method again.
    return provideGetChannelsFromPlaylistUseCase(channelRepositoryProvider.get());
  }

  public static CategoryModule_ProvideGetChannelsFromPlaylistUseCaseFactory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new CategoryModule_ProvideGetChannelsFromPlaylistUseCaseFactory(channelRepositoryProvider);
  }

  public static GetChannelsFromPlaylistUseCase provideGetChannelsFromPlaylistUseCase(
      ChannelRepository channelRepository) {
    // A null from the module method becomes a NullPointerException here, raised by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideGetChannelsFromPlaylistUseCase(channelRepository));
  }
}
