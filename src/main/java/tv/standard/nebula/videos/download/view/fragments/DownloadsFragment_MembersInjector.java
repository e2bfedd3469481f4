/*
 * Fills three fields of a DownloadsFragment that has already been constructed: the download
 * tracker, app navigation and dialogs navigation. injectMembers takes one value from each provider
 * and hands it to a static setter that writes the field directly. Those fields therefore stay null
 * until injection runs, and they must not be private.
 */
package tv.standard.nebula.videos.download.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public DownloadsFragment_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<DownloadsFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new DownloadsFragment_MembersInjector(downloadTrackerProvider, appNavigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // The fields are set in this order: tracker, app navigation, dialogs navigation. Each call
    // asks the providers again, so injecting the same fragment twice can replace objects it
    // already holds when the providers are unscoped.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  /**
   * Static, so a component can set this one field with an instance it already has.
   */
  public static void injectDownloadTracker(DownloadsFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectAppNavigation(DownloadsFragment instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(DownloadsFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
