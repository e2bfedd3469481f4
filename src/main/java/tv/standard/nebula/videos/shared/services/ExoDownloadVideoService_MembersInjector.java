/*
 * Fills the injectable fields of an ExoDownloadVideoService that already exists, rather than
 * constructing it. It holds providers for a download tracker manager, a media3 DownloadManager and
 * a VideoDownloadsRepository. Each call to injectMembers reads every provider once. The first two
 * values are set through MediaDownloadService_MembersInjector; only the repository is assigned
 * here.
 */
package tv.standard.nebula.videos.shared.services;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.downloads.lib.service.MediaDownloadService_MembersInjector;
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository;

public final class ExoDownloadVideoService_MembersInjector implements MembersInjector<ExoDownloadVideoService> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider;

  private final Provider<DownloadManager> internalDownloadManagerProvider;

  private final Provider<VideoDownloadsRepository> downloadsRepositoryProvider;

  public ExoDownloadVideoService_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider,
      Provider<VideoDownloadsRepository> downloadsRepositoryProvider) {
    this.downloadTrackerManagerProvider = downloadTrackerManagerProvider;
    this.internalDownloadManagerProvider = internalDownloadManagerProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
  }

  public static MembersInjector<ExoDownloadVideoService> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider,
      Provider<VideoDownloadsRepository> downloadsRepositoryProvider) {
    return new ExoDownloadVideoService_MembersInjector(downloadTrackerManagerProvider, internalDownloadManagerProvider, downloadsRepositoryProvider);
  }

  @Override
  public void injectMembers(ExoDownloadVideoService instance) {
    // The tracker manager and internal download manager are set before the repository. By the time
    // downloadsRepository is assigned, the fields handled by MediaDownloadService_MembersInjector
    // are already in place.
    MediaDownloadService_MembersInjector.injectDownloadTrackerManager(instance, downloadTrackerManagerProvider.get());
    MediaDownloadService_MembersInjector.injectInternalDownloadManager(instance, internalDownloadManagerProvider.get());
    injectDownloadsRepository(instance, downloadsRepositoryProvider.get());
  }

  public static void injectDownloadsRepository(ExoDownloadVideoService instance,
      VideoDownloadsRepository downloadsRepository) {
    // Direct field assignment requires downloadsRepository to be non-private and visible from this
    // package.
    instance.downloadsRepository = downloadsRepository;
  }
}
