/*
 * Fills LibraryFragment's dependency fields from three providers: dialog navigation, download
 * tracking and app navigation. injectMembers calls one provider per field and writes each result
 * through a static injector. The static injectors can also be called on their own to set a single
 * field.
 */
package tv.standard.nebula.content.library.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public LibraryFragment_MembersInjector(Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new LibraryFragment_MembersInjector(dialogsNavigationProvider, downloadTrackerProvider, appNavigationProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // Fields are set in a fixed order: dialogs, then download tracker, then app navigation. Each
    // provider is queried once per injectMembers call.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  public static void injectDialogsNavigation(LibraryFragment instance,
      DialogsNavigation dialogsNavigation) {
    // This writes the field directly, so LibraryFragment.dialogsNavigation must be visible within
    // this package. A null instance throws a NullPointerException.
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectDownloadTracker(LibraryFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // The tracker is assigned as given, with no null check. Whatever the provider returned,
    // including null, is stored.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectAppNavigation(LibraryFragment instance, AppNavigation appNavigation) {
    // Like the other injectors, this overwrites any value already in the field, so calling it
    // again replaces the earlier navigation object.
    instance.appNavigation = appNavigation;
  }
}
