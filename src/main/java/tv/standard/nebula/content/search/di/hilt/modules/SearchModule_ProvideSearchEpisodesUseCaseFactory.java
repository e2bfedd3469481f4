/*
 * Supplies a SearchEpisodesUseCase made from a SearchRepository. get() asks its provider for the
 * repository and forwards it to the static provideSearchEpisodesUseCase, which obtains the use
 * case from the shared SearchModule instance and refuses a null one.
 */
package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.repositories.SearchRepository;
import tv.standard.nebula.content.search.domain.usecases.SearchEpisodesUseCase;

public final class SearchModule_ProvideSearchEpisodesUseCaseFactory implements Factory<SearchEpisodesUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_ProvideSearchEpisodesUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchEpisodesUseCase get() {
    // No result is stored, so each get() queries the provider and the module again.
    return provideSearchEpisodesUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchEpisodesUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvideSearchEpisodesUseCaseFactory(searchRepositoryProvider);
  }

  public static SearchEpisodesUseCase provideSearchEpisodesUseCase(
      SearchRepository searchRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so the
    // caller never sees null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchEpisodesUseCase(searchRepository));
  }
}
