/*
 * Creates EngagementViewModel instances from a follow use case and an unfollow use case supplied
 * by Providers. The constructor and create only keep the providers. Each get call fetches one
 * value from each provider and passes both to newInstance, which invokes the view model's
 * constructor, so every get returns a new view model. newInstance can also be called directly with
 * ready-made use cases.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase;
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase;

public final class EngagementViewModel_Factory implements Factory<EngagementViewModel> {
  private final Provider<FollowPodcastUseCase> followPodcastUseCaseProvider;

  private final Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider;

  public EngagementViewModel_Factory(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider) {
    this.followPodcastUseCaseProvider = followPodcastUseCaseProvider;
    this.unFollowPodcastUseCaseProvider = unFollowPodcastUseCaseProvider;
  }

  @Override
  public EngagementViewModel get() {
    // The follow use case is fetched before the unfollow one, matching the order of the
    // constructor's parameters.
    return newInstance(followPodcastUseCaseProvider.get(), unFollowPodcastUseCaseProvider.get());
  }

  public static EngagementViewModel_Factory create(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider) {
    return new EngagementViewModel_Factory(followPodcastUseCaseProvider, unFollowPodcastUseCaseProvider);
  }

  public static EngagementViewModel newInstance(FollowPodcastUseCase followPodcastUseCase,
      UnFollowPodcastUseCase unFollowPodcastUseCase) {
    return new EngagementViewModel(followPodcastUseCase, unFollowPodcastUseCase);
  }
}
