/*
 * Supplies a SettingsFragment with its AppConfig, AppNavigation, ProfileNavigation and
 * ExoDownloadManager through Dagger's MembersInjector contract. The constructor and the equivalent
 * create factory keep one Provider per dependency. injectMembers asks each provider for a value
 * and routes it through a matching static setter that writes the fragment's package-visible field.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.content.common.navigation.ProfileNavigation;
import tv.standard.nebula.core.domain.AppConfig;
import tv.standard.nebula.core.domain.managers.AppNavigation;

/**
 * Sets four fields on a SettingsFragment, each from its own provider captured at construction.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<ProfileNavigation> profileNavigationProvider;

  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  public SettingsFragment_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.navigationProvider = navigationProvider;
    this.profileNavigationProvider = profileNavigationProvider;
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AppConfig> appConfigProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    return new SettingsFragment_MembersInjector(appConfigProvider, navigationProvider, profileNavigationProvider, exoDownloadManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The fields are filled strictly in this order: appConfig, navigation, profileNavigation,
    // exoDownloadManager. Each get runs just before its assignment. If, say, the third provider
    // throws, appConfig and navigation are already set while profileNavigation and
    // exoDownloadManager stay untouched.
    injectAppConfig(instance, appConfigProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectProfileNavigation(instance, profileNavigationProvider.get());
    injectExoDownloadManager(instance, exoDownloadManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so it can populate a single
   * dependency alone, for example in a test.
   */
  public static void injectAppConfig(SettingsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNavigation(SettingsFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectProfileNavigation(SettingsFragment instance,
      ProfileNavigation profileNavigation) {
    instance.profileNavigation = profileNavigation;
  }

  public static void injectExoDownloadManager(SettingsFragment instance,
      ExoDownloadManager exoDownloadManager) {
    instance.exoDownloadManager = exoDownloadManager;
  }
}
