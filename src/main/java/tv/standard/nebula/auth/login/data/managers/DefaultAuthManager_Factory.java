/*
 * Builds DefaultAuthManager objects for Dagger from three providers: a PreferenceManager, a
 * UserRepository and a Gson. create and the constructor only store the providers and resolve none
 * of them. get() pulls one value from each provider and hands the three to newInstance, which is
 * the one place that calls the constructor.
 */
package tv.standard.nebula.auth.login.data.managers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.login.domain.repositories.UserRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class DefaultAuthManager_Factory implements Factory<DefaultAuthManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public DefaultAuthManager_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultAuthManager get() {
    // Arguments are evaluated left to right, so the preference manager is resolved first and Gson
    // last. If any provider throws, no DefaultAuthManager is built.
    return newInstance(preferenceManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static DefaultAuthManager_Factory create(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new DefaultAuthManager_Factory(preferenceManagerProvider, userRepositoryProvider, gsonProvider);
  }

  public static DefaultAuthManager newInstance(PreferenceManager preferenceManager,
      UserRepository userRepository, Gson gson) {
    return new DefaultAuthManager(preferenceManager, userRepository, gson);
  }
}
