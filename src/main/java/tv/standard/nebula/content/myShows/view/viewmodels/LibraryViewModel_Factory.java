/*
 * Builds LibraryViewModel instances from two providers, one for the videos use case and one for
 * the channels use case. get() fetches one of each per call and passes them to newInstance.
 * newInstance calls the constructor directly, so it can also be used without any providers.
 */
package tv.standard.nebula.content.myShows.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryChannelsUseCase;
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryVideosUseCase;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  /**
   * Despite its general name, this provider supplies the videos use case, which becomes the first
   * constructor argument.
   */
  private final Provider<GetLibraryVideosUseCase> useCaseProvider;

  private final Provider<GetLibraryChannelsUseCase> channelsUseCaseProvider;

  public LibraryViewModel_Factory(Provider<GetLibraryVideosUseCase> useCaseProvider,
      Provider<GetLibraryChannelsUseCase> channelsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.channelsUseCaseProvider = channelsUseCaseProvider;
  }

  @Override
  public LibraryViewModel get() {
    // The argument order must match LibraryViewModel's constructor: videos use case first,
    // channels use case second.
    return newInstance(useCaseProvider.get(), channelsUseCaseProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<GetLibraryVideosUseCase> useCaseProvider,
      Provider<GetLibraryChannelsUseCase> channelsUseCaseProvider) {
    return new LibraryViewModel_Factory(useCaseProvider, channelsUseCaseProvider);
  }

  public static LibraryViewModel newInstance(GetLibraryVideosUseCase useCase,
      GetLibraryChannelsUseCase channelsUseCase) {
    return new LibraryViewModel(useCase, channelsUseCase);
  }
}
