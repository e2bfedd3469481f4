/*
 * Sets four fields of a MyLibraryClassesFragment from providers fixed at construction.
 * injectMembers fetches a value from each provider in order: app navigation, dialogs navigation,
 * download tracker, skeleton manager. It passes each value to the matching static setter. The
 * setters are public and static, so a caller can set one field without building the injector. The
 * fields are assigned directly, so they must stay non-private in MyLibraryClassesFragment.
 */
package tv.standard.nebula.content.mylibrary.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class MyLibraryClassesFragment_MembersInjector implements MembersInjector<MyLibraryClassesFragment> {
  /**
   * The four provider fields are final and set only by the constructor, so an injector always uses
   * the same providers for its whole life.
   */
  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  public MyLibraryClassesFragment_MembersInjector(Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    this.appNavigationProvider = appNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
  }

  public static MembersInjector<MyLibraryClassesFragment> create(
      Provider<AppNavigation> appNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider) {
    // create() and the constructor take the providers in the same order, and swapping two of them
    // is a compile error only where their types differ.
    return new MyLibraryClassesFragment_MembersInjector(appNavigationProvider, dialogsNavigationProvider, downloadTrackerProvider, skeletonManagerProvider);
  }

  @Override
  public void injectMembers(MyLibraryClassesFragment instance) {
    // Providers are asked on each call, not once at construction, so scoping decides whether
    // fragments share instances; repeat injection overwrites every field.
    injectAppNavigation(instance, appNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
  }

  public static void injectAppNavigation(MyLibraryClassesFragment instance,
      AppNavigation appNavigation) {
    // No null check: a null value is stored and will only fail when the fragment uses it.
    instance.appNavigation = appNavigation;
  }

  public static void injectDialogsNavigation(MyLibraryClassesFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectDownloadTracker(MyLibraryClassesFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // The value is an ExoDownloadTrackerManager, stored under the field name downloadTracker.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectSkeletonManager(MyLibraryClassesFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }
}
