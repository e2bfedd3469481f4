/*
 * Sets three fields of a MyChannelsFragment from providers fixed at construction. injectMembers
 * fetches a value from each provider in order: skeleton manager, dialogs navigation, app
 * navigation. It passes each value to the matching static setter. Those setters can also be called
 * alone to set one field, for example in a test. The fields are assigned directly, so they must
 * not be private in MyChannelsFragment.
 */
package tv.standard.nebula.content.myShows.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class MyChannelsFragment_MembersInjector implements MembersInjector<MyChannelsFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  public MyChannelsFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  public static MembersInjector<MyChannelsFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> appNavigationProvider) {
    return new MyChannelsFragment_MembersInjector(skeletonManagerProvider, dialogsNavigationProvider, appNavigationProvider);
  }

  @Override
  public void injectMembers(MyChannelsFragment instance) {
    // get() runs again on every injectMembers call, so injecting the same fragment twice replaces
    // all three fields with whatever the providers return at that moment.
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
  }

  public static void injectSkeletonManager(MyChannelsFragment instance,
      SkeletonManager skeletonManager) {
    // A plain assignment with no null check: a null argument leaves the field null, and nothing
    // here stops a later overwrite.
    instance.skeletonManager = skeletonManager;
  }

  public static void injectDialogsNavigation(MyChannelsFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectAppNavigation(MyChannelsFragment instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }
}
