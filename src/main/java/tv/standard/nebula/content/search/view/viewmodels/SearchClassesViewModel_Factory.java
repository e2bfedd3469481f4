/*
 * Builds a SearchClassesViewModel from an initial state the caller passes in, plus a
 * SearchRepository taken from a provider at build time. SearchClassesViewModel_Factory_Impl
 * forwards its create calls to get here.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.repositories.SearchRepository;

public final class SearchClassesViewModel_Factory {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchClassesViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Calls the provider once per view model, so the repository binding's scope decides whether view
   * models share one repository.
   */
  public SearchClassesViewModel get(SearchClassesState initialState) {
    return newInstance(initialState, searchRepositoryProvider.get());
  }

  public static SearchClassesViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchClassesViewModel_Factory(searchRepositoryProvider);
  }

  public static SearchClassesViewModel newInstance(SearchClassesState initialState,
      SearchRepository searchRepository) {
    return new SearchClassesViewModel(initialState, searchRepository);
  }
}
