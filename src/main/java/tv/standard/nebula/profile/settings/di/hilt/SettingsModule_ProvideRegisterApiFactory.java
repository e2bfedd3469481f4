/*
 * Turns a Retrofit instance into a RegisterApi via SettingsModule.INSTANCE.provideRegisterApi.
 * This api is the first link in the chain that leads to RegisterRepository and then
 * RegisterUseCase.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.iap.signup.data.repositories.api.RegisterApi;

public final class SettingsModule_ProvideRegisterApiFactory implements Factory<RegisterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideRegisterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    // The Retrofit is fetched from its provider each time get() runs.
    return provideRegisterApi(retrofitProvider.get());
  }

  public static SettingsModule_ProvideRegisterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideRegisterApiFactory(retrofitProvider);
  }

  public static RegisterApi provideRegisterApi(Retrofit retrofit) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideRegisterApi(retrofit));
  }
}
