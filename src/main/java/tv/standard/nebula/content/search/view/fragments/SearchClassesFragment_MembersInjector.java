/*
 * Fills a SearchClassesFragment's skeleton manager, navigation and dialogs navigation fields from
 * three providers. injectMembers pulls one value from each provider, in that order, and writes it
 * through a static setter. The setters assign the fragment's fields directly, so those fields must
 * not be private or final.
 */
package tv.standard.nebula.content.search.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class SearchClassesFragment_MembersInjector implements MembersInjector<SearchClassesFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public SearchClassesFragment_MembersInjector(
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.navigationProvider = navigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<SearchClassesFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new SearchClassesFragment_MembersInjector(skeletonManagerProvider, navigationProvider, dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(SearchClassesFragment instance) {
    // Each provider is read once per injectMembers call; injecting the same fragment again
    // replaces all three fields with fresh provider values.
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  /**
   * The static setters let one field be set on its own without building an injector; they store
   * whatever is passed, null included.
   */
  public static void injectSkeletonManager(SearchClassesFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  public static void injectNavigation(SearchClassesFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectDialogsNavigation(SearchClassesFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }
}
