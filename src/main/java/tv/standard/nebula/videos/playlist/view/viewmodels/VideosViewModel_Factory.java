/*
 * Builds VideosViewModel objects for Dagger from a GetVideosFromCategoryUseCase provider, reading
 * it once per get and handing the value to newInstance.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.GetVideosFromCategoryUseCase;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<GetVideosFromCategoryUseCase> videosUseCaseProvider;

  public VideosViewModel_Factory(
      Provider<GetVideosFromCategoryUseCase> videosUseCaseProvider) {
    this.videosUseCaseProvider = videosUseCaseProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call asks the provider again, so two view models share a use case only when the binding
    // behind the provider returns the same object.
    return newInstance(videosUseCaseProvider.get());
  }

  public static VideosViewModel_Factory create(
      Provider<GetVideosFromCategoryUseCase> videosUseCaseProvider) {
    return new VideosViewModel_Factory(videosUseCaseProvider);
  }

  public static VideosViewModel newInstance(GetVideosFromCategoryUseCase videosUseCase) {
    return new VideosViewModel(videosUseCase);
  }
}
