/*
 * Fills a SearchPodcastsFragment's dialogs navigation, appNavitation and skeleton manager fields
 * from three providers. injectMembers reads one value from each provider, in that order, and hands
 * it to a static setter that assigns the field directly, so those fields must not be private or
 * final.
 */
package tv.standard.nebula.content.search.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class SearchPodcastsFragment_MembersInjector implements MembersInjector<SearchPodcastsFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavitationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  /**
   * The constructor keeps the providers themselves, not their values, so nothing is resolved until
   * injectMembers runs.
   */
  public SearchPodcastsFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavitationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavitationProvider = appNavitationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<SearchPodcastsFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavitationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new SearchPodcastsFragment_MembersInjector(dialogsNavigationProvider, appNavitationProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(SearchPodcastsFragment instance) {
    // Every call re-reads all three providers; a second call on the same fragment overwrites the
    // earlier values.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavitation(instance, appNavitationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectDialogsNavigation(SearchPodcastsFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  /**
   * Usable on its own to set just this field; the value is stored as given, with no null check.
   */
  public static void injectAppNavitation(SearchPodcastsFragment instance,
      AppNavigation appNavitation) {
    instance.appNavitation = appNavitation;
  }

  public static void injectSkeletonManager(SearchPodcastsFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
