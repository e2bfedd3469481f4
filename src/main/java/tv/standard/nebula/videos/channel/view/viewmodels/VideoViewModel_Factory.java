/*
 * Builds a VideoViewModel from three dependencies that are held as providers. create wraps the
 * providers, and get asks each one for a value when it is called and passes the values to
 * newInstance, which calls the view model constructor. Nothing is resolved when the factory is
 * built, so each get call returns a new view model with whatever instances the providers hand out
 * at that moment.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<GetVideoUseCase> useCaseProvider;

  private final Provider<FollowingRepository> followingManagerProvider;

  private final Provider<GetCategoryFromSlugUseCase> getCategoryFromSlugUseCaseProvider;

  public VideoViewModel_Factory(Provider<GetVideoUseCase> useCaseProvider,
      Provider<FollowingRepository> followingManagerProvider,
      Provider<GetCategoryFromSlugUseCase> getCategoryFromSlugUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.followingManagerProvider = followingManagerProvider;
    this.getCategoryFromSlugUseCaseProvider = getCategoryFromSlugUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    // The providers are queried in constructor parameter order, and a provider that is not scoped
    // gives a fresh dependency on each call.
    return newInstance(useCaseProvider.get(), followingManagerProvider.get(), getCategoryFromSlugUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<GetVideoUseCase> useCaseProvider,
      Provider<FollowingRepository> followingManagerProvider,
      Provider<GetCategoryFromSlugUseCase> getCategoryFromSlugUseCaseProvider) {
    return new VideoViewModel_Factory(useCaseProvider, followingManagerProvider, getCategoryFromSlugUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static VideoViewModel newInstance(GetVideoUseCase useCase,
      FollowingRepository followingManager, GetCategoryFromSlugUseCase getCategoryFromSlugUseCase) {
    return new VideoViewModel(useCase, followingManager, getCategoryFromSlugUseCase);
  }
}
