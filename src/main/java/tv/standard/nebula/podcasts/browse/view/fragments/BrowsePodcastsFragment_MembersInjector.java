/*
 * Fills the skeletonManager field of a BrowsePodcastsFragment: injectMembers pulls a
 * SkeletonManager from the held provider and passes it to the static injectSkeletonManager, which
 * does the assignment.
 */
package tv.standard.nebula.podcasts.browse.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.messages.managers.SkeletonManager;

public final class BrowsePodcastsFragment_MembersInjector implements MembersInjector<BrowsePodcastsFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  public BrowsePodcastsFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<BrowsePodcastsFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new BrowsePodcastsFragment_MembersInjector(skeletonManagerProvider);
  }

  @Override
  public void injectMembers(BrowsePodcastsFragment instance) {
    // The provider is queried on each injection, not at construction.
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectSkeletonManager(BrowsePodcastsFragment instance,
      SkeletonManager skeletonManager) {
    // This is a plain field write, so the field cannot be private; a second call overwrites the
    // first value.
    instance.skeletonManager = skeletonManager;
  }
}
