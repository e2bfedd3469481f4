/*
 * Builds FollowingViewModel instances for Dagger. get() pulls a FollowingRepository and a
 * ChannelNotificationManager from the two stored providers and passes them to newInstance, which
 * calls the constructor. create() wraps the providers, and callers that already hold both
 * dependencies can call newInstance directly.
 */
package tv.standard.nebula.videos.following.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<FollowingRepository> followingRepositoryProvider;

  private final Provider<ChannelNotificationManager> notificationsManagerProvider;

  public FollowingViewModel_Factory(
      Provider<FollowingRepository> followingRepositoryProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    this.followingRepositoryProvider = followingRepositoryProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public FollowingViewModel get() {
    // Each call asks both providers again, repository first and then manager, matching the
    // constructor's order; whether the same objects come back depends on how those providers are
    // bound.
    return newInstance(followingRepositoryProvider.get(), notificationsManagerProvider.get());
  }

  public static FollowingViewModel_Factory create(
      Provider<FollowingRepository> followingRepositoryProvider,
      Provider<ChannelNotificationManager> notificationsManagerProvider) {
    return new FollowingViewModel_Factory(followingRepositoryProvider, notificationsManagerProvider);
  }

  public static FollowingViewModel newInstance(FollowingRepository followingRepository,
      ChannelNotificationManager notificationsManager) {
    return new FollowingViewModel(followingRepository, notificationsManager);
  }
}
