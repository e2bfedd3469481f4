/*
 * Sets three fields on an existing PlaylistVideosFragment for Dagger: the download tracker and
 * both navigation managers. injectMembers reads each provider once, in the order the fields are
 * declared, and hands each value to a static inject method that assigns the field directly. These
 * static methods can also be called alone to set a single field.
 */
package tv.standard.nebula.videos.playlist.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class PlaylistVideosFragment_MembersInjector implements MembersInjector<PlaylistVideosFragment> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public PlaylistVideosFragment_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<PlaylistVideosFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new PlaylistVideosFragment_MembersInjector(downloadTrackerProvider, appNavigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(PlaylistVideosFragment instance) {
    // Fields are set one at a time, so a provider that throws leaves the earlier fields set and
    // the later ones untouched. For example, a failure in appNavigationProvider leaves only
    // downloadTracker set.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  public static void injectDownloadTracker(PlaylistVideosFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // Assigning the field directly needs it to stay non-private within this package.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectAppNavigation(PlaylistVideosFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(PlaylistVideosFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
