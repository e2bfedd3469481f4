/*
 * Sets four dependency fields on a LessonsListFragment. The constructor keeps one provider for
 * each field. Then injectMembers fetches a value from each provider and passes it to the matching
 * static setter, which assigns the fragment's field directly. A setter can also be called alone to
 * change one field.
 */
package tv.standard.nebula.classes.lessons.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class LessonsListFragment_MembersInjector implements MembersInjector<LessonsListFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  public LessonsListFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  /**
   * Just forwards to the constructor. The four Provider parameters have distinct types, so a
   * swapped argument order is caught at compile time.
   */
  public static MembersInjector<LessonsListFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    return new LessonsListFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider, skeletonManagerProvider, downloadTrackerProvider);
  }

  /**
   * Values are fetched and assigned one provider at a time. If a get throws partway, the earlier
   * fields stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LessonsListFragment instance) {
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
  }

  public static void injectDialogsNavigation(LessonsListFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(LessonsListFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectSkeletonManager(LessonsListFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  /**
   * Assigns the value as given with no null check, so passing null clears the field.
   */
  public static void injectDownloadTracker(LessonsListFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }
}
