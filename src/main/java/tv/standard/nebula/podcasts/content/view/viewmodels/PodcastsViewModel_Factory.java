/*
 * Builds PodcastsViewModel instances from a caller-supplied PodcastsState plus a podcast
 * repository, a downloads repository and a library resource manager obtained through Providers.
 * The class does not implement Dagger's Factory, because its get needs the initial state as an
 * argument and cannot be a plain no-argument get. The constructor and create store only the three
 * providers. Each get call combines the given state with fresh provider values and passes them to
 * newInstance, which calls the view model constructor.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager;
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository;

public final class PodcastsViewModel_Factory {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider;

  private final Provider<LibraryResourceManager> libraryResourceManagerProvider;

  public PodcastsViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider,
      Provider<LibraryResourceManager> libraryResourceManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.exoPodcastDownloadsRepositoryProvider = exoPodcastDownloadsRepositoryProvider;
    this.libraryResourceManagerProvider = libraryResourceManagerProvider;
  }

  /**
   * Each get call produces a new view model seeded with the given state. The three providers are
   * queried once per call, in the order repository, downloads repository, then resource manager.
   */
  public PodcastsViewModel get(PodcastsState initialState) {
    return newInstance(initialState, podcastRepositoryProvider.get(), exoPodcastDownloadsRepositoryProvider.get(), libraryResourceManagerProvider.get());
  }

  public static PodcastsViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider,
      Provider<LibraryResourceManager> libraryResourceManagerProvider) {
    return new PodcastsViewModel_Factory(podcastRepositoryProvider, exoPodcastDownloadsRepositoryProvider, libraryResourceManagerProvider);
  }

  /**
   * The initial state comes first, followed by the dependencies in the same order as the view
   * model constructor's parameters.
   */
  public static PodcastsViewModel newInstance(PodcastsState initialState,
      PodcastRepository podcastRepository,
      ExoPodcastDownloadsRepository exoPodcastDownloadsRepository,
      LibraryResourceManager libraryResourceManager) {
    return new PodcastsViewModel(initialState, podcastRepository, exoPodcastDownloadsRepository, libraryResourceManager);
  }
}
