/*
 * Gives a PlayerV2Fragment its PreferenceManager. create or the constructor stores the provider,
 * injectMembers reads it, and injectPreferenceManager writes the value straight into the
 * fragment's field.
 */
package tv.nebula.player.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class PlayerV2Fragment_MembersInjector implements MembersInjector<PlayerV2Fragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PlayerV2Fragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PlayerV2Fragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlayerV2Fragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PlayerV2Fragment instance) {
    // The provider is read anew on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns at that time.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(PlayerV2Fragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
