/*
 * Supplies the AuthApi: get takes a Retrofit from the stored provider and passes it to
 * providesAuthApi, which builds the API through HiltAuthModule.INSTANCE and rejects a null result.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.auth.login.data.api.AuthApi;

public final class HiltAuthModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the provider; no Retrofit is requested until get runs.
   */
  public HiltAuthModule_ProvidesAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providesAuthApi(retrofitProvider.get());
  }

  public static HiltAuthModule_ProvidesAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HiltAuthModule_ProvidesAuthApiFactory(retrofitProvider);
  }

  public static AuthApi providesAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesAuthApi(retrofit));
  }
}
