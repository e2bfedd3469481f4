/*
 * Fills the dependencies of an ExoDownloadPodcastService after the service object exists.
 * injectMembers pulls one value from each of three providers. It passes the tracker manager and
 * the internal download manager to MediaDownloadService_MembersInjector, then writes the podcast
 * downloads repository into the service itself. create and the constructor only store the
 * providers, so nothing is resolved until injectMembers runs.
 */
package tv.standard.nebula.podcasts.download.view.services;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.downloads.lib.service.MediaDownloadService_MembersInjector;
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository;

public final class ExoDownloadPodcastService_MembersInjector implements MembersInjector<ExoDownloadPodcastService> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider;

  private final Provider<DownloadManager> internalDownloadManagerProvider;

  private final Provider<PodcastDownloadsRepository> downloadsRepositoryProvider;

  public ExoDownloadPodcastService_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider,
      Provider<PodcastDownloadsRepository> downloadsRepositoryProvider) {
    this.downloadTrackerManagerProvider = downloadTrackerManagerProvider;
    this.internalDownloadManagerProvider = internalDownloadManagerProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
  }

  public static MembersInjector<ExoDownloadPodcastService> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider,
      Provider<PodcastDownloadsRepository> downloadsRepositoryProvider) {
    return new ExoDownloadPodcastService_MembersInjector(downloadTrackerManagerProvider, internalDownloadManagerProvider, downloadsRepositoryProvider);
  }

  @Override
  public void injectMembers(ExoDownloadPodcastService instance) {
    MediaDownloadService_MembersInjector.injectDownloadTrackerManager(instance, downloadTrackerManagerProvider.get());
    MediaDownloadService_MembersInjector.injectInternalDownloadManager(instance, internalDownloadManagerProvider.get());
    injectDownloadsRepository(instance, downloadsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so downloadsRepository must stay visible from this package; a null
   * argument is stored as is, with no check here.
   */
  public static void injectDownloadsRepository(ExoDownloadPodcastService instance,
      PodcastDownloadsRepository downloadsRepository) {
    instance.downloadsRepository = downloadsRepository;
  }
}
