/*
 * Builds a SearchRepository from a SearchApi by delegating to the shared SearchClassesModule
 * instance. get() pulls the API from its provider and passes it to provideSearchRepository, which
 * rejects a null result.
 */
package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.search.data.repositories.api.SearchApi;
import tv.standard.nebula.content.search.domain.repositories.SearchRepository;

public final class SearchClassesModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchClassesModule_ProvideSearchRepositoryFactory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call fetches the API again and calls the module anew; nothing is cached here, so
    // whether instances are reused depends on the provider and the caller.
    return provideSearchRepository(searchApiProvider.get());
  }

  public static SearchClassesModule_ProvideSearchRepositoryFactory create(
      Provider<SearchApi> searchApiProvider) {
    return new SearchClassesModule_ProvideSearchRepositoryFactory(searchApiProvider);
  }

  public static SearchRepository provideSearchRepository(SearchApi searchApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(SearchClassesModule.INSTANCE.provideSearchRepository(searchApi));
  }
}
