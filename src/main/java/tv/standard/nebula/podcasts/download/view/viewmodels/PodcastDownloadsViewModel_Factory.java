/*
 * Builds PodcastDownloadsViewModel instances: get() resolves the ExoPodcastDownloadsRepository
 * provider and hands the result to newInstance, which calls the constructor. create only wraps the
 * provider, so the repository is looked up again on each get().
 */
package tv.standard.nebula.podcasts.download.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository;

public final class PodcastDownloadsViewModel_Factory implements Factory<PodcastDownloadsViewModel> {
  private final Provider<ExoPodcastDownloadsRepository> downloadsRepositoryProvider;

  public PodcastDownloadsViewModel_Factory(
      Provider<ExoPodcastDownloadsRepository> downloadsRepositoryProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
  }

  @Override
  public PodcastDownloadsViewModel get() {
    return newInstance(downloadsRepositoryProvider.get());
  }

  public static PodcastDownloadsViewModel_Factory create(
      Provider<ExoPodcastDownloadsRepository> downloadsRepositoryProvider) {
    return new PodcastDownloadsViewModel_Factory(downloadsRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand, with no provider involved;
   * get() also goes through here.
   */
  public static PodcastDownloadsViewModel newInstance(
      ExoPodcastDownloadsRepository downloadsRepository) {
    return new PodcastDownloadsViewModel(downloadsRepository);
  }
}
