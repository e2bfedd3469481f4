package tv.standard.nebula.iap.shared.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.iap.shared.data.remote.IAPApi;

/**
 * IAPModule is a Kotlin object, so provideIAPApi is called on its INSTANCE; the factory holds only
 * the providers of the method's arguments.
 */
public final class IAPModule_ProvideIAPApiFactory implements Factory<IAPApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IAPModule_ProvideIAPApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAPApi get() {
    return provideIAPApi(retrofitProvider.get());
  }

  public static IAPModule_ProvideIAPApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IAPModule_ProvideIAPApiFactory(retrofitProvider);
  }

  public static IAPApi provideIAPApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IAPModule.INSTANCE.provideIAPApi(retrofit));
  }
}
