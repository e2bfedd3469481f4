/*
 * Fills two fields of a PodcastDetailFragment, dialogsNavigation and skeletonManager; unlike the
 * episode detail injector, it sets no appNavigation. injectMembers resolves each provider and
 * writes its value through a public static helper, which also lets a field be set alone.
 */
package tv.standard.nebula.podcasts.content.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class PodcastDetailFragment_MembersInjector implements MembersInjector<PodcastDetailFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public PodcastDetailFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<PodcastDetailFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new PodcastDetailFragment_MembersInjector(dialogsNavigationProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(PodcastDetailFragment instance) {
    // Dialog navigation is set before the skeleton manager, so a throwing provider leaves the
    // later field untouched.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectDialogsNavigation(PodcastDetailFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectSkeletonManager(PodcastDetailFragment instance,
      SkeletonManager skeletonManager) {
    // This is a direct field write with no null check, so the fragment's field must be visible
    // from this class.
    instance.skeletonManager = skeletonManager;
  }
}
