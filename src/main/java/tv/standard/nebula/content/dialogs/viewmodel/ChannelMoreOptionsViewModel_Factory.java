/*
 * Builds ChannelMoreOptionsViewModel instances for the Dagger graph. The constructor keeps three
 * providers. Each get() call asks every provider for a value and hands the three results to
 * newInstance, which runs the view model constructor. create is a static shorthand for the
 * constructor, and newInstance serves callers that already hold the dependencies.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelMoreOptionsViewModel_Factory implements Factory<ChannelMoreOptionsViewModel> {
  // Providers are stored instead of values, so no repository is resolved until get() runs. Whether
  // successive view models share one instance depends on the scope of each binding.
  private final Provider<FollowingRepository> followingManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ChannelNotificationManager> notificationsManagerProvider;

  public ChannelMoreOptionsViewModel_Factory(
      Provider<FollowingRepository> followingManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    this.followingManagerProvider = followingManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public ChannelMoreOptionsViewModel get() {
    // Each call builds a new view model. The argument order (following, channel, notifications)
    // must match the newInstance parameters.
    return newInstance(followingManagerProvider.get(), channelRepositoryProvider.get(), notificationsManagerProvider.get());
  }

  public static ChannelMoreOptionsViewModel_Factory create(
      Provider<FollowingRepository> followingManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    return new ChannelMoreOptionsViewModel_Factory(followingManagerProvider, channelRepositoryProvider, notificationsManagerProvider);
  }

  public static ChannelMoreOptionsViewModel newInstance(FollowingRepository followingManager,
      ChannelRepository channelRepository, ChannelNotificationManager notificationsManager) {
    return new ChannelMoreOptionsViewModel(followingManager, channelRepository, notificationsManager);
  }
}
