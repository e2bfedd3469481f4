/*
 * Supplies the PlansApi: get takes a Retrofit from the stored provider and passes it to
 * providesPlansApi, which builds the API through HiltAuthModule.INSTANCE.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.auth.login.data.api.PlansApi;

public final class HiltAuthModule_ProvidesPlansApiFactory implements Factory<PlansApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HiltAuthModule_ProvidesPlansApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlansApi get() {
    return providesPlansApi(retrofitProvider.get());
  }

  public static HiltAuthModule_ProvidesPlansApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HiltAuthModule_ProvidesPlansApiFactory(retrofitProvider);
  }

  /**
   * Can also be called directly with a Retrofit; a null result from the module method throws a
   * NullPointerException.
   */
  public static PlansApi providesPlansApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.providesPlansApi(retrofit));
  }
}
