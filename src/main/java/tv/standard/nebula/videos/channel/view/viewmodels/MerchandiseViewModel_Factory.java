/*
 * Creates a MerchandiseViewModel from two use cases, one for merchandise and one for podcast
 * merchandise. get asks both providers on each call and passes their values to newInstance, which
 * also works directly with use cases the caller holds.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.GetMerchandiseUseCase;
import tv.standard.nebula.videos.channel.domain.usecases.GetPodcastMerchandiseUseCase;

public final class MerchandiseViewModel_Factory implements Factory<MerchandiseViewModel> {
  private final Provider<GetMerchandiseUseCase> useCaseProvider;

  private final Provider<GetPodcastMerchandiseUseCase> podcastUseCaseProvider;

  public MerchandiseViewModel_Factory(Provider<GetMerchandiseUseCase> useCaseProvider,
      Provider<GetPodcastMerchandiseUseCase> podcastUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.podcastUseCaseProvider = podcastUseCaseProvider;
  }

  @Override
  public MerchandiseViewModel get() {
    // useCaseProvider is read before podcastUseCaseProvider; if the first throws, the second is
    // never asked.
    return newInstance(useCaseProvider.get(), podcastUseCaseProvider.get());
  }

  public static MerchandiseViewModel_Factory create(Provider<GetMerchandiseUseCase> useCaseProvider,
      Provider<GetPodcastMerchandiseUseCase> podcastUseCaseProvider) {
    return new MerchandiseViewModel_Factory(useCaseProvider, podcastUseCaseProvider);
  }

  public static MerchandiseViewModel newInstance(GetMerchandiseUseCase useCase,
      GetPodcastMerchandiseUseCase podcastUseCase) {
    // The two use case types differ, so swapping the arguments fails to compile.
    return new MerchandiseViewModel(useCase, podcastUseCase);
  }
}
