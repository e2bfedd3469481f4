/*
 * Builds VideoOptionsViewModel from a single FollowingRepository provider. get() resolves the
 * provider and hands the result to newInstance, the one place that calls the constructor.
 */
package tv.standard.nebula.videos.following.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;

public final class VideoOptionsViewModel_Factory implements Factory<VideoOptionsViewModel> {
  private final Provider<FollowingRepository> followingManagerProvider;

  public VideoOptionsViewModel_Factory(
      Provider<FollowingRepository> followingManagerProvider) {
    this.followingManagerProvider = followingManagerProvider;
  }

  @Override
  public VideoOptionsViewModel get() {
    // The repository is fetched on each call, and newInstance constructs anew, so each get()
    // yields a separate view model.
    return newInstance(followingManagerProvider.get());
  }

  public static VideoOptionsViewModel_Factory create(
      Provider<FollowingRepository> followingManagerProvider) {
    return new VideoOptionsViewModel_Factory(followingManagerProvider);
  }

  public static VideoOptionsViewModel newInstance(FollowingRepository followingManager) {
    return new VideoOptionsViewModel(followingManager);
  }
}
