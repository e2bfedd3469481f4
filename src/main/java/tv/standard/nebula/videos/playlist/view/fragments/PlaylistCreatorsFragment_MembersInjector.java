/*
 * Sets the dialogsNavigation and appNavigation fields on an existing PlaylistCreatorsFragment for
 * Dagger. injectMembers fetches one value from each provider and passes it to the matching static
 * inject method, which writes the field directly. Either static method can also be called alone to
 * set just its own field.
 */
package tv.standard.nebula.videos.playlist.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class PlaylistCreatorsFragment_MembersInjector implements MembersInjector<PlaylistCreatorsFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public PlaylistCreatorsFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<PlaylistCreatorsFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new PlaylistCreatorsFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider);
  }

  @Override
  public void injectMembers(PlaylistCreatorsFragment instance) {
    // Each provider is read just before its field is set. If appNavigationProvider throws,
    // dialogsNavigation is already set and appNavigation is left as it was.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  public static void injectDialogsNavigation(PlaylistCreatorsFragment instance,
      DialogsNavigation dialogsNavigation) {
    // A direct field write like this needs the field to stay non-private and in this package.
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(PlaylistCreatorsFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
