/*
 * Fills three fields of an EpisodeDetailFragment: dialogsNavigation, appNavigation and
 * skeletonManager. injectMembers resolves each from its provider and assigns it through a static
 * per-field helper. The helpers are public, so one field can also be set on its own. Because the
 * fields are written directly, the fragment's fields must be non-private and visible from this
 * package.
 */
package tv.standard.nebula.podcasts.content.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class EpisodeDetailFragment_MembersInjector implements MembersInjector<EpisodeDetailFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public EpisodeDetailFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<EpisodeDetailFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new EpisodeDetailFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(EpisodeDetailFragment instance) {
    // Fields are set in this fixed order, with a fresh provider lookup on each call. If a provider
    // throws, the later fields keep their previous values.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectDialogsNavigation(EpisodeDetailFragment instance,
      DialogsNavigation dialogsNavigation) {
    // Assigns with no null check, so a null from the provider is stored as is.
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(EpisodeDetailFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectSkeletonManager(EpisodeDetailFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
