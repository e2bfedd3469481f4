/*
 * Builds MediaServiceRepository objects for Dagger. get() pulls a PreferenceManager from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package tv.nebula.player.lib.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class MediaServiceRepository_Factory implements Factory<MediaServiceRepository> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaServiceRepository_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MediaServiceRepository get() {
    // The provider is asked on every call, and newInstance always uses new, so each get() returns
    // a distinct repository.
    return newInstance(preferenceManagerProvider.get());
  }

  public static MediaServiceRepository_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MediaServiceRepository_Factory(preferenceManagerProvider);
  }

  /**
   * Static, so code that already holds a PreferenceManager can build a repository without any
   * provider.
   */
  public static MediaServiceRepository newInstance(PreferenceManager preferenceManager) {
    return new MediaServiceRepository(preferenceManager);
  }
}
