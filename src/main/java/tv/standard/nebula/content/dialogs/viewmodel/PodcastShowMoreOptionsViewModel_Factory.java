/*
 * Builds PodcastShowMoreOptionsViewModel instances for the Dagger graph. The constructor keeps
 * providers for the follow and unfollow use cases. Each get() asks both for a value and passes
 * them to newInstance, which runs the view model constructor. create is a static shorthand for the
 * constructor, and newInstance serves callers that already hold both use cases.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase;
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PodcastShowMoreOptionsViewModel_Factory implements Factory<PodcastShowMoreOptionsViewModel> {
  // Providers defer resolving the use cases until get() runs.
  private final Provider<FollowPodcastUseCase> followPodcastUseCaseProvider;

  private final Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider;

  public PodcastShowMoreOptionsViewModel_Factory(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider) {
    this.followPodcastUseCaseProvider = followPodcastUseCaseProvider;
    this.unFollowPodcastUseCaseProvider = unFollowPodcastUseCaseProvider;
  }

  @Override
  public PodcastShowMoreOptionsViewModel get() {
    // Each call builds a new view model, passing follow before unfollow to match the newInstance
    // parameters.
    return newInstance(followPodcastUseCaseProvider.get(), unFollowPodcastUseCaseProvider.get());
  }

  public static PodcastShowMoreOptionsViewModel_Factory create(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider) {
    return new PodcastShowMoreOptionsViewModel_Factory(followPodcastUseCaseProvider, unFollowPodcastUseCaseProvider);
  }

  public static PodcastShowMoreOptionsViewModel newInstance(
      FollowPodcastUseCase followPodcastUseCase, UnFollowPodcastUseCase unFollowPodcastUseCase) {
    return new PodcastShowMoreOptionsViewModel(followPodcastUseCase, unFollowPodcastUseCase);
  }
}
