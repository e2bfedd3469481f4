/*
 * Creates FollowingPodcastViewModel instances from a follow use case, an unfollow use case and a
 * ChannelNotificationManager, each obtained through a Provider. The constructor and create just
 * keep the three providers. Each get call asks every provider for one value and passes them to
 * newInstance, which invokes the view model constructor. As a result every get returns a separate
 * view model. newInstance is public and static, so callers holding the dependencies can build the
 * view model without any providers.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase;
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase;
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager;

public final class FollowingPodcastViewModel_Factory implements Factory<FollowingPodcastViewModel> {
  private final Provider<FollowPodcastUseCase> followPodcastUseCaseProvider;

  private final Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider;

  /**
   * The notification manager type comes from the videos package, not the podcasts one. It fills
   * the constructor's third parameter.
   */
  private final Provider<ChannelNotificationManager> notificationsManagerProvider;

  public FollowingPodcastViewModel_Factory(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    this.followPodcastUseCaseProvider = followPodcastUseCaseProvider;
    this.unFollowPodcastUseCaseProvider = unFollowPodcastUseCaseProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public FollowingPodcastViewModel get() {
    // The values are fetched in the order follow, unfollow, then notifications manager. This
    // matches the parameter order of newInstance and of the view model constructor.
    return newInstance(followPodcastUseCaseProvider.get(), unFollowPodcastUseCaseProvider.get(), notificationsManagerProvider.get());
  }

  public static FollowingPodcastViewModel_Factory create(
      Provider<FollowPodcastUseCase> followPodcastUseCaseProvider,
      Provider<UnFollowPodcastUseCase> unFollowPodcastUseCaseProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    return new FollowingPodcastViewModel_Factory(followPodcastUseCaseProvider, unFollowPodcastUseCaseProvider, notificationsManagerProvider);
  }

  public static FollowingPodcastViewModel newInstance(FollowPodcastUseCase followPodcastUseCase,
      UnFollowPodcastUseCase unFollowPodcastUseCase,
      ChannelNotificationManager notificationsManager) {
    return new FollowingPodcastViewModel(followPodcastUseCase, unFollowPodcastUseCase, notificationsManager);
  }
}
