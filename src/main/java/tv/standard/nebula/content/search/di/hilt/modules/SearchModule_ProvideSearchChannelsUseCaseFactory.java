/*
 * Supplies a SearchChannelsUseCase built from a SearchRepository. get() takes the repository from
 * its provider and hands it to the static provideSearchChannelsUseCase, which asks the shared
 * SearchModule instance for the use case and rejects a null result.
 */
package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.repositories.SearchRepository;
import tv.standard.nebula.content.search.domain.usecases.SearchChannelsUseCase;

public final class SearchModule_ProvideSearchChannelsUseCaseFactory implements Factory<SearchChannelsUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_ProvideSearchChannelsUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchChannelsUseCase get() {
    // Every get() re-reads the provider and builds through the module again; this class keeps no
    // instance between calls.
    return provideSearchChannelsUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchChannelsUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvideSearchChannelsUseCaseFactory(searchRepositoryProvider);
  }

  public static SearchChannelsUseCase provideSearchChannelsUseCase(
      SearchRepository searchRepository) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchChannelsUseCase(searchRepository));
  }
}
