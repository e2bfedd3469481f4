/*
 * Creates PodcastDetailViewModel instances from a single FetchShowByIdUseCase obtained through a
 * Provider. The constructor and create only store that provider. Each get call fetches the use
 * case and passes it to newInstance, which calls the view model constructor, so every get returns
 * a new view model.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase;

public final class PodcastDetailViewModel_Factory implements Factory<PodcastDetailViewModel> {
  private final Provider<FetchShowByIdUseCase> fetchShowByIdUseCaseProvider;

  public PodcastDetailViewModel_Factory(
      Provider<FetchShowByIdUseCase> fetchShowByIdUseCaseProvider) {
    this.fetchShowByIdUseCaseProvider = fetchShowByIdUseCaseProvider;
  }

  @Override
  public PodcastDetailViewModel get() {
    // The use case is requested on every get call rather than once, and the provider decides
    // whether that yields a new or shared object.
    return newInstance(fetchShowByIdUseCaseProvider.get());
  }

  public static PodcastDetailViewModel_Factory create(
      Provider<FetchShowByIdUseCase> fetchShowByIdUseCaseProvider) {
    return new PodcastDetailViewModel_Factory(fetchShowByIdUseCaseProvider);
  }

  public static PodcastDetailViewModel newInstance(FetchShowByIdUseCase fetchShowByIdUseCase) {
    return new PodcastDetailViewModel(fetchShowByIdUseCase);
  }
}
