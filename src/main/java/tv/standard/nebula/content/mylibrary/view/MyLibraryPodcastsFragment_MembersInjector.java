/*
 * Sets four fields of a MyLibraryPodcastsFragment from providers fixed at construction.
 * injectMembers fetches a value from each provider in order: app navigation, dialogs navigation,
 * download tracker, skeleton manager. It passes each value to the matching static setter. The
 * setters are public and static, so one field can be set without the injector. Each assignment
 * writes the fragment's field directly, so those fields must not be private.
 */
package tv.standard.nebula.content.mylibrary.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class MyLibraryPodcastsFragment_MembersInjector implements MembersInjector<MyLibraryPodcastsFragment> {
  /**
   * All four providers are final and set once in the constructor, so later injections draw from
   * the same sources.
   */
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public MyLibraryPodcastsFragment_MembersInjector(Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<MyLibraryPodcastsFragment> create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    // The parameters of create() line up with the constructor's; providers of different types
    // cannot be swapped without a compile error.
    return new MyLibraryPodcastsFragment_MembersInjector(appNavigationProvider, dialogsNavigationProvider, downloadTrackerProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(MyLibraryPodcastsFragment instance) {
    // Each get() runs on every injectMembers call, so injecting a fragment twice replaces all four
    // fields with the providers' current results.
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectAppNavigation(MyLibraryPodcastsFragment instance,
      AppNavigation appNavigation) {
    // Assigns as given, with no null check, so a null argument leaves the field null.
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(MyLibraryPodcastsFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectDownloadTracker(MyLibraryPodcastsFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // The ExoDownloadTrackerManager is stored under the field name downloadTracker.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectSkeletonManager(MyLibraryPodcastsFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
