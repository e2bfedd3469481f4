/*
 * Sets the download tracker and the app and dialog navigation objects on a VideosFragment. The
 * constructor keeps one provider per field. injectMembers asks each provider for a value on every
 * call and passes it to the static setter for that field, and the setters can also be called alone
 * with values from elsewhere. create only forwards to the constructor.
 */
package tv.standard.nebula.videos.channel.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public VideosFragment_MembersInjector(Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new VideosFragment_MembersInjector(downloadTrackerProvider, appNavigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // Fields are set in this order; if a provider's get throws, the fields after it are left
    // unset.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  public static void injectDownloadTracker(VideosFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectAppNavigation(VideosFragment instance, AppNavigation appNavigation) {
    // Writes the field directly, so appNavigation must not be private in the fragment; a null
    // passed here is stored as it is.
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(VideosFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
