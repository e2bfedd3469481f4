/*
 * Fills three fields of a PodcastsEpisodesFragment (dialogsNavigation, appNavigation and
 * skeletonManager) with values drawn from Providers. The constructor and create only store the
 * providers, so nothing is fetched until injectMembers runs. injectMembers then calls get on each
 * provider once per fragment and hands each value to a matching static setter. Each setter writes
 * straight into a field of the fragment, so those fields cannot be private. A setter can also be
 * called on its own to replace a single field.
 */
package tv.standard.nebula.podcasts.content.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class PodcastsEpisodesFragment_MembersInjector implements MembersInjector<PodcastsEpisodesFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public PodcastsEpisodesFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<PodcastsEpisodesFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new PodcastsEpisodesFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(PodcastsEpisodesFragment instance) {
    // The fields are set in a fixed order: dialogs navigation, app navigation, then skeleton
    // manager. Each fragment triggers a fresh get call per provider, and the provider decides
    // whether fragments share one object.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectDialogsNavigation(PodcastsEpisodesFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(PodcastsEpisodesFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectSkeletonManager(PodcastsEpisodesFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
