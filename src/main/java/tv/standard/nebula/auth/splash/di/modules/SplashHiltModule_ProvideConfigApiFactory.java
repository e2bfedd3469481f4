/*
 * Supplies ConfigApi objects to Dagger. It resolves a Retrofit from its provider, passes it to
 * provideConfigApi on the module's INSTANCE, and rejects a null result.
 */
package tv.standard.nebula.auth.splash.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.auth.splash.data.api.ConfigApi;

public final class SplashHiltModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashHiltModule_ProvideConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(retrofitProvider.get());
  }

  public static SplashHiltModule_ProvideConfigApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashHiltModule_ProvideConfigApiFactory(retrofitProvider);
  }

  public static ConfigApi provideConfigApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null ConfigApi is never handed on.
    return Preconditions.checkNotNullFromProvides(SplashHiltModule.INSTANCE.provideConfigApi(retrofit));
  }
}
