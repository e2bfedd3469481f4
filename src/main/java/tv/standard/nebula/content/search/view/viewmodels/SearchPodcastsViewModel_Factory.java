/*
 * Supplies SearchPodcastsViewModel instances as a Dagger Factory. Each get pulls a
 * SearchPodcastsUseCase and a SearchEpisodesUseCase from their providers and passes both to the
 * view model's constructor. create wires the providers, and newInstance builds from values already
 * in hand.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.usecases.SearchEpisodesUseCase;
import tv.standard.nebula.content.search.domain.usecases.SearchPodcastsUseCase;

public final class SearchPodcastsViewModel_Factory implements Factory<SearchPodcastsViewModel> {
  private final Provider<SearchPodcastsUseCase> useCaseProvider;

  private final Provider<SearchEpisodesUseCase> episodesUseCaseProvider;

  public SearchPodcastsViewModel_Factory(Provider<SearchPodcastsUseCase> useCaseProvider,
      Provider<SearchEpisodesUseCase> episodesUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.episodesUseCaseProvider = episodesUseCaseProvider;
  }

  @Override
  public SearchPodcastsViewModel get() {
    // Java evaluates arguments left to right, so the podcasts use case is fetched before the
    // episodes one, and both are fetched again on every get.
    return newInstance(useCaseProvider.get(), episodesUseCaseProvider.get());
  }

  public static SearchPodcastsViewModel_Factory create(Provider<SearchPodcastsUseCase> useCaseProvider,
      Provider<SearchEpisodesUseCase> episodesUseCaseProvider) {
    return new SearchPodcastsViewModel_Factory(useCaseProvider, episodesUseCaseProvider);
  }

  public static SearchPodcastsViewModel newInstance(SearchPodcastsUseCase useCase,
      SearchEpisodesUseCase episodesUseCase) {
    return new SearchPodcastsViewModel(useCase, episodesUseCase);
  }
}
