/*
 * Supplies a LibraryApi to Dagger. get() takes a Retrofit instance from its provider and passes it
 * to HiltLibraryModule.INSTANCE.provideLibraryApi through the static provideLibraryApi. How the
 * API object is built from Retrofit is left entirely to the module.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.content.library.date.repositories.api.LibraryApi;

public final class HiltLibraryModule_ProvideLibraryApiFactory implements Factory<LibraryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HiltLibraryModule_ProvideLibraryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    return provideLibraryApi(retrofitProvider.get());
  }

  public static HiltLibraryModule_ProvideLibraryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HiltLibraryModule_ProvideLibraryApiFactory(retrofitProvider);
  }

  public static LibraryApi provideLibraryApi(Retrofit retrofit) {
    // A null result from the module throws here, so consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideLibraryApi(retrofit));
  }
}
