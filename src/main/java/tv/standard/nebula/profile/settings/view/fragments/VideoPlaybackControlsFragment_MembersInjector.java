/*
 * Sets a VideoPlaybackControlsFragment's preferenceManager field through Dagger's MembersInjector
 * contract. The constructor and create both keep the given provider. Each injectMembers call takes
 * one PreferenceManager from it and passes it to the static setter, which other code can also call
 * directly.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class VideoPlaybackControlsFragment_MembersInjector implements MembersInjector<VideoPlaybackControlsFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VideoPlaybackControlsFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<VideoPlaybackControlsFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VideoPlaybackControlsFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackControlsFragment instance) {
    // If get throws, the exception propagates and the field keeps its previous value.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(VideoPlaybackControlsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
