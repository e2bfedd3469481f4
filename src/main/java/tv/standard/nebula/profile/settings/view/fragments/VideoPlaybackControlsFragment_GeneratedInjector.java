/*
 * Declares a single method through which a VideoPlaybackControlsFragment receives its
 * dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface VideoPlaybackControlsFragment_GeneratedInjector {
  void injectVideoPlaybackControlsFragment(
      VideoPlaybackControlsFragment videoPlaybackControlsFragment);
}
