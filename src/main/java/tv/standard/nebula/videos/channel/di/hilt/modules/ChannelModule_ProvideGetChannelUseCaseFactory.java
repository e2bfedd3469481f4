/*
 * Produces a GetChannelUseCase by calling ChannelModule's provideGetChannelUseCase with two
 * ChannelRepository values. Both providers have the same type, so only their position tells them
 * apart. get() resolves the first provider and then the second, and passes them in that order to
 * the static helper. The helper throws if the module returns null.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.GetChannelUseCase;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class ChannelModule_ProvideGetChannelUseCaseFactory implements Factory<GetChannelUseCase> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Same type as channelRepositoryProvider, so which binding lands here is set by the argument
   * order of create and the constructor, not by the type.
   */
  private final Provider<ChannelRepository> remoteChannelRepositoryProvider;

  public ChannelModule_ProvideGetChannelUseCaseFactory(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelRepository> remoteChannelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.remoteChannelRepositoryProvider = remoteChannelRepositoryProvider;
  }

  @Override
  public GetChannelUseCase get() {
    return provideGetChannelUseCase(channelRepositoryProvider.get(), remoteChannelRepositoryProvider.get());
  }

  public static ChannelModule_ProvideGetChannelUseCaseFactory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelRepository> remoteChannelRepositoryProvider) {
    return new ChannelModule_ProvideGetChannelUseCaseFactory(channelRepositoryProvider, remoteChannelRepositoryProvider);
  }

  public static GetChannelUseCase provideGetChannelUseCase(ChannelRepository channelRepository,
      ChannelRepository remoteChannelRepository) {
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideGetChannelUseCase(channelRepository, remoteChannelRepository));
  }
}
