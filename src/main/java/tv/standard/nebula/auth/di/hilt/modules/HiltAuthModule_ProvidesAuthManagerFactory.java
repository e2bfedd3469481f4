/*
 * Supplies the AuthManager: get resolves a PreferenceManager and a UserRepository from the stored
 * providers and passes them to providesAuthManager. That method builds the manager through
 * HiltAuthModule.INSTANCE and throws a NullPointerException rather than returning null.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.auth.login.domain.repositories.UserRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class HiltAuthModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final Provider<PreferenceManager> preferencesManagerProvider;

  private final Provider<UserRepository> repositoryProvider;

  public HiltAuthModule_ProvidesAuthManagerFactory(
      Provider<PreferenceManager> preferencesManagerProvider,
      Provider<UserRepository> repositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthManager get() {
    // Preferences are resolved before the user repository, so an exception from the first get
    // stops the call before the repository is requested.
    return providesAuthManager(preferencesManagerProvider.get(), repositoryProvider.get());
  }

  public static HiltAuthModule_ProvidesAuthManagerFactory create(
      Provider<PreferenceManager> preferencesManagerProvider,
      Provider<UserRepository> repositoryProvider) {
    return new HiltAuthModule_ProvidesAuthManagerFactory(preferencesManagerProvider, repositoryProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; the argument order is
   * preferences first, then repository.
   */
  public static AuthManager providesAuthManager(PreferenceManager preferencesManager,
      UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesAuthManager(preferencesManager, repository));
  }
}
