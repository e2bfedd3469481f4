/*
 * Supplies a FetchShowByIdUseCase built by PodcastsModule.provideFetchShowByIdUseCase from one
 * PodcastRepository. get() reads the held provider and calls the static method, which invokes the
 * module and throws a NullPointerException if the result is null.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase;

public final class PodcastsModule_ProvideFetchShowByIdUseCaseFactory implements Factory<FetchShowByIdUseCase> {
  private final PodcastsModule module;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public PodcastsModule_ProvideFetchShowByIdUseCaseFactory(PodcastsModule module,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    this.module = module;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public FetchShowByIdUseCase get() {
    // No caching here: each get() reads the repository provider and calls the module once.
    return provideFetchShowByIdUseCase(module, podcastRepositoryProvider.get());
  }

  public static PodcastsModule_ProvideFetchShowByIdUseCaseFactory create(PodcastsModule module,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    return new PodcastsModule_ProvideFetchShowByIdUseCaseFactory(module, podcastRepositoryProvider);
  }

  /**
   * Static so callers with a module and a repository in hand can build the use case without a
   * provider.
   */
  public static FetchShowByIdUseCase provideFetchShowByIdUseCase(PodcastsModule instance,
      PodcastRepository podcastRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchShowByIdUseCase(podcastRepository));
  }
}
