/*
 * Provides ExoDownloadTrackerManager through MediaModule's INSTANCE from a single DownloadManager,
 * a route separate from ExoDownloadTrackerManager_Factory, which calls the constructor directly.
 * get() resolves the download manager and passes it to the static provideDownloadTrackerManager.
 */
package tv.nebula.player.lib.di;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;

public final class MediaModule_ProvideDownloadTrackerManagerFactory implements Factory<ExoDownloadTrackerManager> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public MediaModule_ProvideDownloadTrackerManagerFactory(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public ExoDownloadTrackerManager get() {
    // Resolves the DownloadManager anew and calls the module on every request; no instance is kept
    // here.
    return provideDownloadTrackerManager(downloadManagerProvider.get());
  }

  public static MediaModule_ProvideDownloadTrackerManagerFactory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new MediaModule_ProvideDownloadTrackerManagerFactory(downloadManagerProvider);
  }

  public static ExoDownloadTrackerManager provideDownloadTrackerManager(
      DownloadManager downloadManager) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideDownloadTrackerManager(downloadManager));
  }
}
