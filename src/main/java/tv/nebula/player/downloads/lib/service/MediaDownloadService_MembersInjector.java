/*
 * Fills two fields of an already constructed MediaDownloadService, the tracker manager and the
 * internal media3 DownloadManager, by writing them directly rather than through a constructor.
 * injectMembers resolves both providers and calls the two static setters in order, and those
 * setters can also be used alone. The fields must stay visible to this package for the direct
 * writes to compile.
 */
package tv.nebula.player.downloads.lib.service;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;

public final class MediaDownloadService_MembersInjector implements MembersInjector<MediaDownloadService> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider;

  private final Provider<DownloadManager> internalDownloadManagerProvider;

  public MediaDownloadService_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider) {
    this.downloadTrackerManagerProvider = downloadTrackerManagerProvider;
    this.internalDownloadManagerProvider = internalDownloadManagerProvider;
  }

  public static MembersInjector<MediaDownloadService> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<DownloadManager> internalDownloadManagerProvider) {
    return new MediaDownloadService_MembersInjector(downloadTrackerManagerProvider, internalDownloadManagerProvider);
  }

  @Override
  public void injectMembers(MediaDownloadService instance) {
    injectDownloadTrackerManager(instance, downloadTrackerManagerProvider.get());
    injectInternalDownloadManager(instance, internalDownloadManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling it twice replaces the first instance.
   */
  public static void injectDownloadTrackerManager(MediaDownloadService instance,
      ExoDownloadTrackerManager downloadTrackerManager) {
    instance.downloadTrackerManager = downloadTrackerManager;
  }

  public static void injectInternalDownloadManager(MediaDownloadService instance,
      DownloadManager internalDownloadManager) {
    instance.internalDownloadManager = internalDownloadManager;
  }
}
