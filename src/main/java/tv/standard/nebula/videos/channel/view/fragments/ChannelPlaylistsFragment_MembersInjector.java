/*
 * Sets the app platform string and the two navigation objects on a ChannelPlaylistsFragment. The
 * constructor keeps one provider per field. injectMembers then asks each provider for a value on
 * every call and hands it to a static setter, and those setters can also be called alone with
 * values from elsewhere. create only forwards to the constructor.
 */
package tv.standard.nebula.videos.channel.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class ChannelPlaylistsFragment_MembersInjector implements MembersInjector<ChannelPlaylistsFragment> {
  private final Provider<String> appPlatformProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public ChannelPlaylistsFragment_MembersInjector(Provider<String> appPlatformProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.appPlatformProvider = appPlatformProvider;
    this.navigationProvider = navigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<ChannelPlaylistsFragment> create(
      Provider<String> appPlatformProvider, Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new ChannelPlaylistsFragment_MembersInjector(appPlatformProvider, navigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(ChannelPlaylistsFragment instance) {
    // Fields are set in this order, so if one provider's get throws, the fields after it are left
    // as they were.
    injectAppPlatform(instance, appPlatformProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  public static void injectAppPlatform(ChannelPlaylistsFragment instance, String appPlatform) {
    // Writes the field directly, so it must not be private in the fragment; a null passed here is
    // stored as it is.
    instance.appPlatform = appPlatform;
  }

  public static void injectNavigation(ChannelPlaylistsFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectDialogsNavigation(ChannelPlaylistsFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
