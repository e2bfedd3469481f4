/*
 * Declares a single method through which a VideoPlaybackSettingsFragment receives its
 * dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface VideoPlaybackSettingsFragment_GeneratedInjector {
  void injectVideoPlaybackSettingsFragment(
      VideoPlaybackSettingsFragment videoPlaybackSettingsFragment);
}
