/*
 * Supplies a FetchNextEpisodesUseCase by passing a PodcastRepository from the held provider to
 * PodcastsModule.provideFetchNextEpisodesUseCase. get() reads the provider and calls the static
 * method, which invokes the module and throws a NullPointerException if it returns null.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchNextEpisodesUseCase;

public final class PodcastsModule_ProvideFetchNextEpisodesUseCaseFactory implements Factory<FetchNextEpisodesUseCase> {
  private final PodcastsModule module;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public PodcastsModule_ProvideFetchNextEpisodesUseCaseFactory(PodcastsModule module,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    this.module = module;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public FetchNextEpisodesUseCase get() {
    // The repository is fetched again at each call, and the module method runs once per get().
    return provideFetchNextEpisodesUseCase(module, podcastRepositoryProvider.get());
  }

  public static PodcastsModule_ProvideFetchNextEpisodesUseCaseFactory create(
      PodcastsModule module, Provider<PodcastRepository> podcastRepositoryProvider) {
    return new PodcastsModule_ProvideFetchNextEpisodesUseCaseFactory(module, podcastRepositoryProvider);
  }

  /**
   * Static so a caller already holding the module and a repository can skip the provider.
   */
  public static FetchNextEpisodesUseCase provideFetchNextEpisodesUseCase(PodcastsModule instance,
      PodcastRepository podcastRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchNextEpisodesUseCase(podcastRepository));
  }
}
