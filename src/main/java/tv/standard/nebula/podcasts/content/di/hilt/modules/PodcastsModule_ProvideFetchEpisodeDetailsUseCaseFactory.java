/*
 * Supplies a FetchEpisodeDetailsUseCase built by PodcastsModule from a PodcastRepository and a
 * PodcastDownloadsRepository. get() reads both providers and passes them with the module to the
 * static provideFetchEpisodeDetailsUseCase, which calls the module method and rejects a null
 * result. The resolver factories take this use case as an input.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase;
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository;

public final class PodcastsModule_ProvideFetchEpisodeDetailsUseCaseFactory implements Factory<FetchEpisodeDetailsUseCase> {
  private final PodcastsModule module;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PodcastDownloadsRepository> podcastDownloadsRepositoryProvider;

  public PodcastsModule_ProvideFetchEpisodeDetailsUseCaseFactory(PodcastsModule module,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastDownloadsRepository> podcastDownloadsRepositoryProvider) {
    this.module = module;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.podcastDownloadsRepositoryProvider = podcastDownloadsRepositoryProvider;
  }

  @Override
  public FetchEpisodeDetailsUseCase get() {
    // Both repositories are read at each call, the podcast repository first; the module method
    // runs once per get().
    return provideFetchEpisodeDetailsUseCase(module, podcastRepositoryProvider.get(), podcastDownloadsRepositoryProvider.get());
  }

  public static PodcastsModule_ProvideFetchEpisodeDetailsUseCaseFactory create(
      PodcastsModule module, Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastDownloadsRepository> podcastDownloadsRepositoryProvider) {
    return new PodcastsModule_ProvideFetchEpisodeDetailsUseCaseFactory(module, podcastRepositoryProvider, podcastDownloadsRepositoryProvider);
  }

  public static FetchEpisodeDetailsUseCase provideFetchEpisodeDetailsUseCase(PodcastsModule instance,
      PodcastRepository podcastRepository, PodcastDownloadsRepository podcastDownloadsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, turning a
    // null from the module into an immediate failure here.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchEpisodeDetailsUseCase(podcastRepository, podcastDownloadsRepository));
  }
}
