/*
 * Fills two fields of a LessonMoreOptionsBottomSheetDialog that has already been built: an
 * ExoDownloadTrackerManager goes into downloadTracker and an AppNavigation into navigation.
 * injectMembers pulls one value from each provider and assigns them through the static helpers.
 * Those helpers write the fields directly, so neither field can be private. The dialog sees
 * neither value until injectMembers has run.
 */
package tv.standard.nebula.classes.dialogs.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;

public final class LessonMoreOptionsBottomSheetDialog_MembersInjector implements MembersInjector<LessonMoreOptionsBottomSheetDialog> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> navigationProvider;

  public LessonMoreOptionsBottomSheetDialog_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> navigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LessonMoreOptionsBottomSheetDialog> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> navigationProvider) {
    return new LessonMoreOptionsBottomSheetDialog_MembersInjector(downloadTrackerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LessonMoreOptionsBottomSheetDialog instance) {
    // The two assignments happen one after the other with no rollback. If the navigation provider
    // throws, downloadTracker stays set while navigation stays unset.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectDownloadTracker(LessonMoreOptionsBottomSheetDialog instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  /**
   * Can be called on its own to set navigation without touching downloadTracker.
   */
  public static void injectNavigation(LessonMoreOptionsBottomSheetDialog instance,
      AppNavigation navigation) {
    instance.navigation = navigation;
  }
}
