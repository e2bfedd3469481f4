/*
 * Supplies a SearchPodcastsUseCase made from a SearchRepository. get() obtains the repository from
 * its provider and passes it to the static provideSearchPodcastsUseCase, which gets the use case
 * from the shared SearchModule instance and refuses null.
 */
package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.repositories.SearchRepository;
import tv.standard.nebula.content.search.domain.usecases.SearchPodcastsUseCase;

public final class SearchModule_ProvideSearchPodcastsUseCaseFactory implements Factory<SearchPodcastsUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_ProvideSearchPodcastsUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchPodcastsUseCase get() {
    // The provider is consulted on every call and the module is asked for a new result each time;
    // nothing is held here.
    return provideSearchPodcastsUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchPodcastsUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvideSearchPodcastsUseCaseFactory(searchRepositoryProvider);
  }

  public static SearchPodcastsUseCase provideSearchPodcastsUseCase(
      SearchRepository searchRepository) {
    // A null result from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchPodcastsUseCase(searchRepository));
  }
}
