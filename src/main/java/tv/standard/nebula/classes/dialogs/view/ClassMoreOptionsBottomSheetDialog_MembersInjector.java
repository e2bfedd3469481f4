/*
 * Fills the downloadTracker field of a ClassMoreOptionsBottomSheetDialog that has already been
 * constructed. injectMembers takes one ExoDownloadTrackerManager from the provider per call and
 * writes it through the static injectDownloadTracker. Because that helper assigns the field
 * directly, the field cannot be private.
 */
package tv.standard.nebula.classes.dialogs.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;

public final class ClassMoreOptionsBottomSheetDialog_MembersInjector implements MembersInjector<ClassMoreOptionsBottomSheetDialog> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  public ClassMoreOptionsBottomSheetDialog_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  public static MembersInjector<ClassMoreOptionsBottomSheetDialog> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    return new ClassMoreOptionsBottomSheetDialog_MembersInjector(downloadTrackerProvider);
  }

  @Override
  public void injectMembers(ClassMoreOptionsBottomSheetDialog instance) {
    // The provider is read again on each call, so injecting the same dialog twice overwrites the
    // tracker set the first time.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
  }

  public static void injectDownloadTracker(ClassMoreOptionsBottomSheetDialog instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }
}
