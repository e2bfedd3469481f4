/*
 * Supplies a CastResolver by calling PodcastsModule.provideCastResolver with a Context, a
 * FetchEpisodeDetailsUseCase and an ExoDownloadTrackerManager. The module instance and three
 * providers are held from construction; get() reads each provider and passes the values with the
 * module to the static provideCastResolver, which calls the module and rejects a null result.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.cast.lib.domain.CastResolver;
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase;

public final class PodcastsModule_ProvideCastResolverFactory implements Factory<CastResolver> {
  /**
   * Module object whose provideCastResolver does the actual construction.
   */
  private final PodcastsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  public PodcastsModule_ProvideCastResolverFactory(PodcastsModule module,
      Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fetchEpisodeDetailsUseCaseProvider = fetchEpisodeDetailsUseCaseProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public CastResolver get() {
    // The module method runs once per get(); whether it returns a new or a shared resolver is up
    // to PodcastsModule.
    return provideCastResolver(module, contextProvider.get(), fetchEpisodeDetailsUseCaseProvider.get(), trackerManagerProvider.get());
  }

  public static PodcastsModule_ProvideCastResolverFactory create(PodcastsModule module,
      Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    return new PodcastsModule_ProvideCastResolverFactory(module, contextProvider, fetchEpisodeDetailsUseCaseProvider, trackerManagerProvider);
  }

  public static CastResolver provideCastResolver(PodcastsModule instance, Context context,
      FetchEpisodeDetailsUseCase fetchEpisodeDetailsUseCase,
      ExoDownloadTrackerManager trackerManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null CastResolver.
    return Preconditions.checkNotNullFromProvides(instance.provideCastResolver(context, fetchEpisodeDetailsUseCase, trackerManager));
  }
}
