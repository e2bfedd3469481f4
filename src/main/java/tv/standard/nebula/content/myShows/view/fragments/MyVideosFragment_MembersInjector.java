/*
 * Sets three fields of a MyVideosFragment from providers fixed at construction. injectMembers
 * fetches a value from each provider in order: download tracker, app navigation, dialogs
 * navigation. It passes each value to the matching static setter. The setters can also be used
 * alone to set one field. The fields are written directly, so MyVideosFragment must keep them
 * non-private and reachable from this package.
 */
package tv.standard.nebula.content.myShows.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class MyVideosFragment_MembersInjector implements MembersInjector<MyVideosFragment> {
  /**
   * Supplies the ExoDownloadTrackerManager that ends up in the fragment's downloadTracker field,
   * whose name differs from the type's.
   */
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public MyVideosFragment_MembersInjector(Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<MyVideosFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new MyVideosFragment_MembersInjector(downloadTrackerProvider, appNavigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(MyVideosFragment instance) {
    // Every injection asks each provider afresh, so a second call on the same fragment replaces
    // all three fields.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  public static void injectDownloadTracker(MyVideosFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // Assigns without checking, so a null tracker is stored as is.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectAppNavigation(MyVideosFragment instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(MyVideosFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
