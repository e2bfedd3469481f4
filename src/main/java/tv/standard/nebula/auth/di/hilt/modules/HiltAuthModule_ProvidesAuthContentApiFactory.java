/*
 * Supplies the AuthContentApi: get takes a Retrofit from the stored provider and passes it to
 * providesAuthContentApi, which builds the API through HiltAuthModule.INSTANCE.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.auth.data.api.AuthContentApi;

public final class HiltAuthModule_ProvidesAuthContentApiFactory implements Factory<AuthContentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HiltAuthModule_ProvidesAuthContentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthContentApi get() {
    return providesAuthContentApi(retrofitProvider.get());
  }

  public static HiltAuthModule_ProvidesAuthContentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HiltAuthModule_ProvidesAuthContentApiFactory(retrofitProvider);
  }

  /**
   * Static entry that get uses; it can also be called directly with a Retrofit, and it throws a
   * NullPointerException if the module returns null.
   */
  public static AuthContentApi providesAuthContentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesAuthContentApi(retrofit));
  }
}
