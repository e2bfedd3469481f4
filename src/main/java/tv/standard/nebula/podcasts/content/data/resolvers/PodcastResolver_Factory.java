/*
 * Builds PodcastResolver objects from a Context, a FetchEpisodeDetailsUseCase and an
 * ExoDownloadTrackerManager. The constructor, reached directly or through create(), stores the
 * three providers; get() draws one value from each and hands them to newInstance, which calls the
 * PodcastResolver constructor in the same argument order.
 */
package tv.standard.nebula.podcasts.content.data.resolvers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase;

public final class PodcastResolver_Factory implements Factory<PodcastResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  public PodcastResolver_Factory(Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    this.contextProvider = contextProvider;
    this.fetchEpisodeDetailsUseCaseProvider = fetchEpisodeDetailsUseCaseProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public PodcastResolver get() {
    // Providers are read left to right at each call, so every get() yields a new resolver built
    // from the providers' current values.
    return newInstance(contextProvider.get(), fetchEpisodeDetailsUseCaseProvider.get(), trackerManagerProvider.get());
  }

  public static PodcastResolver_Factory create(Provider<Context> contextProvider,
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    return new PodcastResolver_Factory(contextProvider, fetchEpisodeDetailsUseCaseProvider, trackerManagerProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can build a resolver without
   * providers.
   */
  public static PodcastResolver newInstance(Context context,
      FetchEpisodeDetailsUseCase fetchEpisodeDetailsUseCase,
      ExoDownloadTrackerManager trackerManager) {
    return new PodcastResolver(context, fetchEpisodeDetailsUseCase, trackerManager);
  }
}
