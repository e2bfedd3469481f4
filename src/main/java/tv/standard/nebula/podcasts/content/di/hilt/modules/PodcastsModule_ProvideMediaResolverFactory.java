/*
 * Supplies a MediaResolver by calling PodcastsModule.provideMediaResolver with a Context, a
 * FetchEpisodeDetailsUseCase and an ExoDownloadTrackerManager, the same three inputs the cast
 * resolver factory uses. get() reads the three providers in that order and passes the values with
 * the module to the static provideMediaResolver, which calls the module and rejects a null result.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.lib.domain.MediaResolver;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase;

public final class PodcastsModule_ProvideMediaResolverFactory implements Factory<MediaResolver> {
  /**
   * Module object that does the construction; this factory only gathers its arguments.
   */
  private final PodcastsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  public PodcastsModule_ProvideMediaResolverFactory(PodcastsModule module,
      Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fetchEpisodeDetailsUseCaseProvider = fetchEpisodeDetailsUseCaseProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public MediaResolver get() {
    // Each get() reads all three providers and calls the module once; any sharing of the resolver
    // is decided by the module.
    return provideMediaResolver(module, contextProvider.get(), fetchEpisodeDetailsUseCaseProvider.get(), trackerManagerProvider.get());
  }

  public static PodcastsModule_ProvideMediaResolverFactory create(PodcastsModule module,
      Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    return new PodcastsModule_ProvideMediaResolverFactory(module, contextProvider, fetchEpisodeDetailsUseCaseProvider, trackerManagerProvider);
  }

  public static MediaResolver provideMediaResolver(PodcastsModule instance, Context context,
      FetchEpisodeDetailsUseCase fetchEpisodeDetailsUseCase,
      ExoDownloadTrackerManager trackerManager) {
    // Throws a NullPointerException if the module returns null, so callers never see a null
    // MediaResolver.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaResolver(context, fetchEpisodeDetailsUseCase, trackerManager));
  }
}
