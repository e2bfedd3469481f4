/*
 * Sets a VideoPlaybackSettingsFragment's navigation and preferenceManager fields through Dagger's
 * MembersInjector contract. Two providers are captured at construction or by create. injectMembers
 * pulls a value from each and routes it through the matching static setter, which writes the
 * package-visible field.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class VideoPlaybackSettingsFragment_MembersInjector implements MembersInjector<VideoPlaybackSettingsFragment> {
  private final Provider<AppNavigation> navigationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VideoPlaybackSettingsFragment_MembersInjector(Provider<AppNavigation> navigationProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<VideoPlaybackSettingsFragment> create(
      Provider<AppNavigation> navigationProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VideoPlaybackSettingsFragment_MembersInjector(navigationProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackSettingsFragment instance) {
    // Navigation is assigned before the preference manager. If the second provider throws,
    // navigation is already set but preferenceManager is not, leaving the fragment partly
    // injected.
    injectNavigation(instance, navigationProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectNavigation(VideoPlaybackSettingsFragment instance,
      AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferenceManager(VideoPlaybackSettingsFragment instance,
      PreferenceManager preferenceManager) {
    // A null argument is stored as is; nothing here validates it.
    instance.preferenceManager = preferenceManager;
  }
}
