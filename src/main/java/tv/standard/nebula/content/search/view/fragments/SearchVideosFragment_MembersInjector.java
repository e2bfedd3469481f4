/*
 * Fills a SearchVideosFragment's dialogs navigation, app navigation and skeleton manager fields
 * from three providers. injectMembers fetches one value per provider in that order and passes each
 * to a static setter, which writes the fragment field directly; the fields therefore cannot be
 * private or final.
 */
package tv.standard.nebula.content.search.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class SearchVideosFragment_MembersInjector implements MembersInjector<SearchVideosFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public SearchVideosFragment_MembersInjector(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  /**
   * create is the static route to an injector; it forwards the three providers, still unresolved,
   * to the constructor.
   */
  public static MembersInjector<SearchVideosFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    return new SearchVideosFragment_MembersInjector(dialogsNavigationProvider, appNavigationProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(SearchVideosFragment instance) {
    // Provider values are fetched on each call, so re-injecting a fragment replaces all three of
    // its fields.
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectDialogsNavigation(SearchVideosFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  /**
   * The static setters can set one field without an injector instance and store a null value
   * unchanged.
   */
  public static void injectAppNavigation(SearchVideosFragment instance,
      AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectSkeletonManager(SearchVideosFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
