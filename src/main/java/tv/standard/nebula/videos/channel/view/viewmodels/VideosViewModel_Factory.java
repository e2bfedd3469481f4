/*
 * Creates a VideosViewModel from a GetVideosUseCase provider. get resolves the use case on each
 * call and hands it to newInstance, so every call returns a separate view model.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.GetVideosUseCase;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<GetVideosUseCase> useCaseProvider;

  public VideosViewModel_Factory(Provider<GetVideosUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideosViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<GetVideosUseCase> useCaseProvider) {
    return new VideosViewModel_Factory(useCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already have the use case.
   */
  public static VideosViewModel newInstance(GetVideosUseCase useCase) {
    return new VideosViewModel(useCase);
  }
}
