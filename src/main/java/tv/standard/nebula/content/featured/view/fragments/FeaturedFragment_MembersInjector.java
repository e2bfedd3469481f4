/*
 * Fills five fields of a FeaturedFragment (two navigation handles, dialogs navigation, a platform
 * string and a messages manager) from providers passed in at construction. injectMembers reads
 * each provider once and hands the value to a matching static inject method that does one field
 * assignment. Nothing here checks the values, so whatever a provider returns, null included, is
 * stored as is. The static methods also let code that already holds a value set a single field
 * without any provider.
 */
package tv.standard.nebula.content.featured.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.MessagesManager;

/**
 * Fills five fields on FeaturedFragment. navigation and globalNavigation are both AppNavigation,
 * so swapping their providers would still compile and silently cross the two fields.
 */
public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<AppNavigation> navigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> globalNavigationProvider;

  /**
   * Supplies the String stored in appPlatform. The value is passed through unchanged, and its
   * content comes entirely from whatever the component binds for it.
   */
  private final Provider<String> appPlatformProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public FeaturedFragment_MembersInjector(Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> globalNavigationProvider, Provider<String> appPlatformProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  /**
   * Arguments are matched by position only. The order here must stay identical to the
   * constructor's, or the values land in the wrong fields.
   */
  public static MembersInjector<FeaturedFragment> create(Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> globalNavigationProvider, Provider<String> appPlatformProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new FeaturedFragment_MembersInjector(navigationProvider, dialogsNavigationProvider, globalNavigationProvider, appPlatformProvider, messagesManagerProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // Providers are read once per call, in field order. Each write touches a different field, so
    // the order only matters if a provider has side effects.
    injectNavigation(instance, navigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectGlobalNavigation(instance, globalNavigationProvider.get());
    injectAppPlatform(instance, appPlatformProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectNavigation(FeaturedFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectDialogsNavigation(FeaturedFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectGlobalNavigation(FeaturedFragment instance,
      AppNavigation globalNavigation) {
    instance.globalNavigation = globalNavigation;
  }

  /**
   * Stores the platform string exactly as received, with no trimming or null check.
   */
  public static void injectAppPlatform(FeaturedFragment instance, String appPlatform) {
    instance.appPlatform = appPlatform;
  }

  public static void injectMessagesManager(FeaturedFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }
}
