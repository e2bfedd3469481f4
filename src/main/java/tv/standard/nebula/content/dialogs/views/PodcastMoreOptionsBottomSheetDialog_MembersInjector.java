/*
 * Fills the download tracker field of a PodcastMoreOptionsBottomSheetDialog from a provider held
 * since construction. injectMembers pulls one value from that provider and hands it to the static
 * setter. The setter is public and static, so a caller that already holds a tracker can call it
 * without building an injector.
 */
package tv.standard.nebula.content.dialogs.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;

public final class PodcastMoreOptionsBottomSheetDialog_MembersInjector implements MembersInjector<PodcastMoreOptionsBottomSheetDialog> {
  /**
   * Queried afresh on every injectMembers call; this class caches nothing.
   */
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  public PodcastMoreOptionsBottomSheetDialog_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  public static MembersInjector<PodcastMoreOptionsBottomSheetDialog> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    return new PodcastMoreOptionsBottomSheetDialog_MembersInjector(downloadTrackerProvider);
  }

  @Override
  public void injectMembers(PodcastMoreOptionsBottomSheetDialog instance) {
    injectDownloadTracker(instance, downloadTrackerProvider.get());
  }

  public static void injectDownloadTracker(PodcastMoreOptionsBottomSheetDialog instance,
      ExoDownloadTrackerManager downloadTracker) {
    // The field is written directly, so downloadTracker on the dialog must stay visible to this
    // package.
    instance.downloadTracker = downloadTracker;
  }
}
