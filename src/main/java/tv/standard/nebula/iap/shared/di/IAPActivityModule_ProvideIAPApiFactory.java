package tv.standard.nebula.iap.shared.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.iap.shared.data.remote.IAPApi;

/**
 * IAPActivityModule is a Kotlin object, so provideIAPApi is called on its INSTANCE; the factory
 * holds only the providers of the method's arguments.
 */
public final class IAPActivityModule_ProvideIAPApiFactory implements Factory<IAPApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IAPActivityModule_ProvideIAPApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAPApi get() {
    return provideIAPApi(retrofitProvider.get());
  }

  public static IAPActivityModule_ProvideIAPApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IAPActivityModule_ProvideIAPApiFactory(retrofitProvider);
  }

  public static IAPApi provideIAPApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IAPActivityModule.INSTANCE.provideIAPApi(retrofit));
  }
}
