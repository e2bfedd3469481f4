/*
 * Supplies an AuthContentRepository built from an AuthContentApi and a PreferenceManager: get
 * resolves both from the stored providers, in that order. The static provides method hands them to
 * HiltAuthModule.INSTANCE and fails with a NullPointerException on a null result.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.data.AuthContentRepository;
import tv.standard.nebula.auth.data.api.AuthContentApi;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class HiltAuthModule_ProvidesAuthContentRepositoryFactory implements Factory<AuthContentRepository> {
  private final Provider<AuthContentApi> apiProvider;

  private final Provider<PreferenceManager> preferencesManagerProvider;

  public HiltAuthModule_ProvidesAuthContentRepositoryFactory(Provider<AuthContentApi> apiProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AuthContentRepository get() {
    // The API provider is asked before the preferences provider; if either get throws, no
    // repository is built.
    return providesAuthContentRepository(apiProvider.get(), preferencesManagerProvider.get());
  }

  public static HiltAuthModule_ProvidesAuthContentRepositoryFactory create(
      Provider<AuthContentApi> apiProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    return new HiltAuthModule_ProvidesAuthContentRepositoryFactory(apiProvider, preferencesManagerProvider);
  }

  /**
   * Parameter order matches the module method: API first, then preferences.
   */
  public static AuthContentRepository providesAuthContentRepository(AuthContentApi api,
      PreferenceManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesAuthContentRepository(api, preferencesManager));
  }
}
