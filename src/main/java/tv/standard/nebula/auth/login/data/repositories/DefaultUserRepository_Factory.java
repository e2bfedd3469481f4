/*
 * Builds DefaultUserRepository objects for Dagger from providers of a NetworkManager, an AuthApi,
 * a PlansApi and a Gson. The constructor and create store the providers unresolved. Only get()
 * asks them for values, and it passes the four results to newInstance, which calls the repository
 * constructor.
 */
package tv.standard.nebula.auth.login.data.repositories;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.login.data.api.AuthApi;
import tv.standard.nebula.auth.login.data.api.PlansApi;
import tv.standard.nebula.core.domain.managers.NetworkManager;

public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<PlansApi> plansApiProvider;

  private final Provider<Gson> gsonProvider;

  public DefaultUserRepository_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<AuthApi> authApiProvider, Provider<PlansApi> plansApiProvider,
      Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.authApiProvider = authApiProvider;
    this.plansApiProvider = plansApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // Providers are queried left to right, networkManagerProvider first and gsonProvider last, on
    // every call. An exception from any of them means no repository is built.
    return newInstance(networkManagerProvider.get(), authApiProvider.get(), plansApiProvider.get(), gsonProvider.get());
  }

  public static DefaultUserRepository_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<AuthApi> authApiProvider, Provider<PlansApi> plansApiProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultUserRepository_Factory(networkManagerProvider, authApiProvider, plansApiProvider, gsonProvider);
  }

  /**
   * Takes values that are already resolved, so code outside Dagger can build a repository without
   * wrapping anything in providers.
   */
  public static DefaultUserRepository newInstance(NetworkManager networkManager, AuthApi authApi,
      PlansApi plansApi, Gson gson) {
    return new DefaultUserRepository(networkManager, authApi, plansApi, gson);
  }
}
