/*
 * Produces a GetPodcastMerchandiseUseCase from a single MerchandiseRepository through
 * ChannelModule's provideGetPodcastMerchandiseUseCase. get() resolves the repository from the
 * stored provider at call time, so each call builds a use case from whatever that provider returns
 * then. create only wraps the provider.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository;
import tv.standard.nebula.videos.channel.domain.usecases.GetPodcastMerchandiseUseCase;

public final class ChannelModule_ProvideGetPodcastMerchandiseUseCaseFactory implements Factory<GetPodcastMerchandiseUseCase> {
  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  public ChannelModule_ProvideGetPodcastMerchandiseUseCaseFactory(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
  }

  @Override
  public GetPodcastMerchandiseUseCase get() {
    return provideGetPodcastMerchandiseUseCase(merchandiseRepositoryProvider.get());
  }

  public static ChannelModule_ProvideGetPodcastMerchandiseUseCaseFactory create(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider) {
    return new ChannelModule_ProvideGetPodcastMerchandiseUseCaseFactory(merchandiseRepositoryProvider);
  }

  public static GetPodcastMerchandiseUseCase provideGetPodcastMerchandiseUseCase(
      MerchandiseRepository merchandiseRepository) {
    // Unlike GetMerchandiseUseCase, this one is given no ContentCache. A null returned by the
    // module raises an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideGetPodcastMerchandiseUseCase(merchandiseRepository));
  }
}
