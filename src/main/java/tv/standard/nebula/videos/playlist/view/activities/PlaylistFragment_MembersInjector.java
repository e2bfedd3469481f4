/*
 * Fills the skeletonManager field of an existing PlaylistFragment for Dagger, using a
 * SkeletonManager provider. injectMembers fetches the value and passes it to
 * injectSkeletonManager.
 */
package tv.standard.nebula.videos.playlist.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.messages.managers.SkeletonManager;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  public PlaylistFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new PlaylistFragment_MembersInjector(skeletonManagerProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectSkeletonManager(PlaylistFragment instance,
      SkeletonManager skeletonManager) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package. A null argument is stored as it is.
    instance.skeletonManager = skeletonManager;
  }
}
