package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.data.remote.api.FeaturedApi;

/**
 * ClassesViewModelModule is a Kotlin object, so provideFeaturedApi is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class ClassesViewModelModule_ProvideFeaturedApiFactory implements Factory<FeaturedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ClassesViewModelModule_ProvideFeaturedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturedApi get() {
    return provideFeaturedApi(retrofitProvider.get());
  }

  public static ClassesViewModelModule_ProvideFeaturedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ClassesViewModelModule_ProvideFeaturedApiFactory(retrofitProvider);
  }

  public static FeaturedApi provideFeaturedApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ClassesViewModelModule.INSTANCE.provideFeaturedApi(retrofit));
  }
}
