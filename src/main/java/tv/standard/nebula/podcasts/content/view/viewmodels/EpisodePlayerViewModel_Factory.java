/*
 * Creates EpisodePlayerViewModel instances from three use cases: one for episode details, one for
 * a show by id, and one for next episodes. The constructor and create only store the three
 * Providers. Each get call draws one value from every provider, in constructor-parameter order,
 * and passes them to newInstance. newInstance calls the view model constructor, so every get
 * yields a new view model. Callers holding the use cases already can call newInstance directly and
 * skip the providers.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchNextEpisodesUseCase;
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase;

public final class EpisodePlayerViewModel_Factory implements Factory<EpisodePlayerViewModel> {
  private final Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider;

  /**
   * This field holds a FetchShowByIdUseCase provider even though its name drops the ById. It is
   * the second constructor argument.
   */
  private final Provider<FetchShowByIdUseCase> fetchShowUseCaseProvider;

  private final Provider<FetchNextEpisodesUseCase> fetchNextEpisodesUseCaseProvider;

  public EpisodePlayerViewModel_Factory(
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<FetchShowByIdUseCase> fetchShowUseCaseProvider,
      Provider<FetchNextEpisodesUseCase> fetchNextEpisodesUseCaseProvider) {
    this.fetchEpisodeDetailsUseCaseProvider = fetchEpisodeDetailsUseCaseProvider;
    this.fetchShowUseCaseProvider = fetchShowUseCaseProvider;
    this.fetchNextEpisodesUseCaseProvider = fetchNextEpisodesUseCaseProvider;
  }

  @Override
  public EpisodePlayerViewModel get() {
    // Argument order matters here: details, show, then next episodes. Swapping the two fetch
    // providers would not compile, because each has a distinct type.
    return newInstance(fetchEpisodeDetailsUseCaseProvider.get(), fetchShowUseCaseProvider.get(), fetchNextEpisodesUseCaseProvider.get());
  }

  public static EpisodePlayerViewModel_Factory create(
      Provider<FetchEpisodeDetailsUseCase> fetchEpisodeDetailsUseCaseProvider,
      Provider<FetchShowByIdUseCase> fetchShowUseCaseProvider,
      Provider<FetchNextEpisodesUseCase> fetchNextEpisodesUseCaseProvider) {
    return new EpisodePlayerViewModel_Factory(fetchEpisodeDetailsUseCaseProvider, fetchShowUseCaseProvider, fetchNextEpisodesUseCaseProvider);
  }

  public static EpisodePlayerViewModel newInstance(
      FetchEpisodeDetailsUseCase fetchEpisodeDetailsUseCase, FetchShowByIdUseCase fetchShowUseCase,
      FetchNextEpisodesUseCase fetchNextEpisodesUseCase) {
    return new EpisodePlayerViewModel(fetchEpisodeDetailsUseCase, fetchShowUseCase, fetchNextEpisodesUseCase);
  }
}
