/*
 * Fills PodcastDownloadsFragment's dialogsNavigation and appNavigation fields from two providers.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * which assigns the field directly; the static setters can also be called alone when a value is
 * already in hand.
 */
package tv.standard.nebula.podcasts.download.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class PodcastDownloadsFragment_MembersInjector implements MembersInjector<PodcastDownloadsFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public PodcastDownloadsFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<PodcastDownloadsFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new PodcastDownloadsFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider);
  }

  /**
   * Sets fields on an existing fragment instead of building one; until this runs, both navigation
   * fields keep their prior values.
   */
  @Override
  public void injectMembers(PodcastDownloadsFragment instance) {
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  public static void injectDialogsNavigation(PodcastDownloadsFragment instance,
      DialogsNavigation dialogsNavigation) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(PodcastDownloadsFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
