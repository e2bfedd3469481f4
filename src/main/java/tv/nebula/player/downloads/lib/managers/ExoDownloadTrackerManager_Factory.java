/*
 * Creates ExoDownloadTrackerManager by calling its constructor with the single DownloadManager it
 * depends on; get() resolves that provider and delegates to newInstance.
 */
package tv.nebula.player.downloads.lib.managers;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoDownloadTrackerManager_Factory implements Factory<ExoDownloadTrackerManager> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public ExoDownloadTrackerManager_Factory(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public ExoDownloadTrackerManager get() {
    // Resolves the DownloadManager on each call and returns a new tracker manager each time; no
    // instance is kept here.
    return newInstance(downloadManagerProvider.get());
  }

  public static ExoDownloadTrackerManager_Factory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new ExoDownloadTrackerManager_Factory(downloadManagerProvider);
  }

  public static ExoDownloadTrackerManager newInstance(DownloadManager downloadManager) {
    return new ExoDownloadTrackerManager(downloadManager);
  }
}
