package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.content.search.data.repositories.api.SearchApi;

/**
 * SearchClassesModule is a Kotlin object, so provideSearchApi is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class SearchClassesModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchClassesModule_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchClassesModule_ProvideSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchClassesModule_ProvideSearchApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SearchClassesModule.INSTANCE.provideSearchApi(retrofit));
  }
}
