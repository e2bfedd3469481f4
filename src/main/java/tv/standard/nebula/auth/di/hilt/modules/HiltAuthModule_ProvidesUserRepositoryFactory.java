/*
 * Supplies a UserRepository built from an AuthApi, a NetworkManager and a PlansApi. get resolves
 * the three providers in that order and passes the results to providesUserRepository, which
 * delegates to HiltAuthModule.INSTANCE and throws a NullPointerException on a null result. The
 * factory keeps providers rather than values, so nothing is resolved until get runs.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.login.data.api.AuthApi;
import tv.standard.nebula.auth.login.data.api.PlansApi;
import tv.standard.nebula.auth.login.domain.repositories.UserRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;

public final class HiltAuthModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PlansApi> plansApiProvider;

  public HiltAuthModule_ProvidesUserRepositoryFactory(Provider<AuthApi> authApiProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<PlansApi> plansApiProvider) {
    this.authApiProvider = authApiProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.plansApiProvider = plansApiProvider;
  }

  @Override
  public UserRepository get() {
    // Provider order here matches the parameter order of the module method: auth API, then network
    // manager, then plans API.
    return providesUserRepository(authApiProvider.get(), networkManagerProvider.get(), plansApiProvider.get());
  }

  /**
   * Only wraps the three providers; none of them is called yet.
   */
  public static HiltAuthModule_ProvidesUserRepositoryFactory create(
      Provider<AuthApi> authApiProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<PlansApi> plansApiProvider) {
    return new HiltAuthModule_ProvidesUserRepositoryFactory(authApiProvider, networkManagerProvider, plansApiProvider);
  }

  public static UserRepository providesUserRepository(AuthApi authApi,
      NetworkManager networkManager, PlansApi plansApi) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesUserRepository(authApi, networkManager, plansApi));
  }
}
