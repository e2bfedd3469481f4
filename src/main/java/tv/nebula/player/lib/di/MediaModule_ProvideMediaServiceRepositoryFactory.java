/*
 * Provides MediaServiceRepository through MediaModule's INSTANCE, with the PreferenceManager as
 * its only input. get() resolves that provider and passes the value to the static
 * provideMediaServiceRepository, which the component may also call directly.
 */
package tv.nebula.player.lib.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.lib.repository.MediaServiceRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class MediaModule_ProvideMediaServiceRepositoryFactory implements Factory<MediaServiceRepository> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaModule_ProvideMediaServiceRepositoryFactory(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MediaServiceRepository get() {
    // The preference manager is resolved and the module called again on every request; nothing is
    // cached in this class.
    return provideMediaServiceRepository(preferenceManagerProvider.get());
  }

  public static MediaModule_ProvideMediaServiceRepositoryFactory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MediaModule_ProvideMediaServiceRepositoryFactory(preferenceManagerProvider);
  }

  public static MediaServiceRepository provideMediaServiceRepository(
      PreferenceManager preferenceManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaServiceRepository(preferenceManager));
  }
}
