/*
 * Builds PodcastMoreOptionsViewModel instances for the Dagger graph. The constructor keeps a
 * downloads-repository provider and an engagement-repository provider. Each get() asks both for a
 * value and passes them to newInstance, which runs the view model constructor. create is a static
 * shorthand for the constructor, and newInstance serves callers that already hold both
 * repositories.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.data.managers.PodcastsEngagementRepository;
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PodcastMoreOptionsViewModel_Factory implements Factory<PodcastMoreOptionsViewModel> {
  // Held as a provider rather than a value, so the downloads repository is resolved only when
  // get() runs.
  private final Provider<PodcastDownloadsRepository> exoDownloadsRepositoryProvider;

  private final Provider<PodcastsEngagementRepository> podcastsEngagementRepositoryProvider;

  public PodcastMoreOptionsViewModel_Factory(
      Provider<PodcastDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<PodcastsEngagementRepository> podcastsEngagementRepositoryProvider) {
    this.exoDownloadsRepositoryProvider = exoDownloadsRepositoryProvider;
    this.podcastsEngagementRepositoryProvider = podcastsEngagementRepositoryProvider;
  }

  @Override
  public PodcastMoreOptionsViewModel get() {
    // Each call builds a new view model. Downloads come first and engagement second, matching the
    // newInstance parameters.
    return newInstance(exoDownloadsRepositoryProvider.get(), podcastsEngagementRepositoryProvider.get());
  }

  public static PodcastMoreOptionsViewModel_Factory create(
      Provider<PodcastDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<PodcastsEngagementRepository> podcastsEngagementRepositoryProvider) {
    return new PodcastMoreOptionsViewModel_Factory(exoDownloadsRepositoryProvider, podcastsEngagementRepositoryProvider);
  }

  public static PodcastMoreOptionsViewModel newInstance(
      PodcastDownloadsRepository exoDownloadsRepository,
      PodcastsEngagementRepository podcastsEngagementRepository) {
    return new PodcastMoreOptionsViewModel(exoDownloadsRepository, podcastsEngagementRepository);
  }
}
