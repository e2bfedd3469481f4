/*
 * Fills five dependency fields on a LessonDetailFragment. The constructor stores one provider for
 * each dependency. Then injectMembers pulls a value from each provider and passes it to the
 * matching static setter. The setters assign the fragment's fields directly, so those fields must
 * be visible inside this package. Each setter can also be called on its own to set a single field
 * without touching the others.
 */
package tv.standard.nebula.classes.lessondetail.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.common.navigation.AuthNavigation;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class LessonDetailFragment_MembersInjector implements MembersInjector<LessonDetailFragment> {
  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  public LessonDetailFragment_MembersInjector(Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
  }

  /**
   * Only forwards to the constructor. Every parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<LessonDetailFragment> create(
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider) {
    return new LessonDetailFragment_MembersInjector(skeletonManagerProvider, authNavigationProvider, dialogsNavigationProvider, navigationProvider, downloadTrackerProvider);
  }

  /**
   * The providers are queried in a fixed order, and each value is written before the next provider
   * is asked. If a get throws, the fields already set keep their new values and the rest are left
   * as they were.
   */
  @Override
  public void injectMembers(LessonDetailFragment instance) {
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
  }

  /**
   * Assigns the value with no null check, so passing null leaves the field null.
   */
  public static void injectSkeletonManager(LessonDetailFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  public static void injectAuthNavigation(LessonDetailFragment instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectDialogsNavigation(LessonDetailFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  /**
   * The AppNavigation value is stored in the fragment's field named navigation.
   */
  public static void injectNavigation(LessonDetailFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectDownloadTracker(LessonDetailFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }
}
