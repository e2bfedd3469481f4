package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.settings.data.repositories.api.ProfileApi;

/**
 * SettingsModule is a Kotlin object, so provideProfileApi is called on its INSTANCE; the factory
 * holds only the providers of the method's arguments.
 */
public final class SettingsModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(retrofitProvider.get());
  }

  public static SettingsModule_ProvideProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideProfileApi(retrofit));
  }
}
