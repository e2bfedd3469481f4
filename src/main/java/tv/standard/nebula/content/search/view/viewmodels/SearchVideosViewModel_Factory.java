/*
 * Supplies SearchVideosViewModel instances as a Dagger Factory. Each get pulls a
 * SearchVideosUseCase and a SearchChannelsUseCase from their providers and hands both to the view
 * model's constructor. create wires the providers, and newInstance builds from values already in
 * hand.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.usecases.SearchChannelsUseCase;
import tv.standard.nebula.content.search.domain.usecases.SearchVideosUseCase;

public final class SearchVideosViewModel_Factory implements Factory<SearchVideosViewModel> {
  private final Provider<SearchVideosUseCase> useCaseProvider;

  private final Provider<SearchChannelsUseCase> channelsUseCaseProvider;

  public SearchVideosViewModel_Factory(Provider<SearchVideosUseCase> useCaseProvider,
      Provider<SearchChannelsUseCase> channelsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.channelsUseCaseProvider = channelsUseCaseProvider;
  }

  @Override
  public SearchVideosViewModel get() {
    // Java evaluates arguments left to right, so the videos use case is fetched before the
    // channels one, and both are fetched again on every get.
    return newInstance(useCaseProvider.get(), channelsUseCaseProvider.get());
  }

  public static SearchVideosViewModel_Factory create(Provider<SearchVideosUseCase> useCaseProvider,
      Provider<SearchChannelsUseCase> channelsUseCaseProvider) {
    return new SearchVideosViewModel_Factory(useCaseProvider, channelsUseCaseProvider);
  }

  public static SearchVideosViewModel newInstance(SearchVideosUseCase useCase,
      SearchChannelsUseCase channelsUseCase) {
    return new SearchVideosViewModel(useCase, channelsUseCase);
  }
}
