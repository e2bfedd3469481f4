/*
 * Creates a DownloadsViewModel from providers of the downloads repository and the video
 * repository. get resolves both when it is called and passes them to newInstance, so the
 * dependencies are looked up for each view model instead of when the factory is built.
 */
package tv.standard.nebula.videos.download.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.download.data.repositories.ExoVideoDownloadsRepository;
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  private final Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public DownloadsViewModel_Factory(
      Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // The downloads repository comes first and the video repository second, matching the view
    // model constructor. Each call returns a separate view model.
    return newInstance(downloadsRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new DownloadsViewModel_Factory(downloadsRepositoryProvider, videoRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand.
   */
  public static DownloadsViewModel newInstance(ExoVideoDownloadsRepository downloadsRepository,
      VideoRepository videoRepository) {
    return new DownloadsViewModel(downloadsRepository, videoRepository);
  }
}
