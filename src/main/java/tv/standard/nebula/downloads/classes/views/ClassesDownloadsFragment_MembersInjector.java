/*
 * Fills three fields of a ClassesDownloadsFragment: a download tracker, a skeleton manager and a
 * navigation object, each from its own provider. injectMembers reads one value from each provider
 * and calls the three static setters in a fixed order. The setters can also be called alone to set
 * a single field. Because they assign fields directly, those fields must be non-private and
 * visible from this package.
 */
package tv.standard.nebula.downloads.classes.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.ui.messages.managers.SkeletonManager;

public final class ClassesDownloadsFragment_MembersInjector implements MembersInjector<ClassesDownloadsFragment> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<SkeletonManager> skeletonManagerProvider;

  private final Provider<AppNavigation> navigationProvider;

  public ClassesDownloadsFragment_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AppNavigation> navigationProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.skeletonManagerProvider = skeletonManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ClassesDownloadsFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<SkeletonManager> skeletonManagerProvider,
      Provider<AppNavigation> navigationProvider) {
    return new ClassesDownloadsFragment_MembersInjector(downloadTrackerProvider, skeletonManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ClassesDownloadsFragment instance) {
    // Each call overwrites any earlier values, and the provided values are assigned without a null
    // check.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectSkeletonManager(instance, skeletonManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectDownloadTracker(ClassesDownloadsFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectSkeletonManager(ClassesDownloadsFragment instance,
      SkeletonManager skeletonManager) {
    instance.skeletonManager = skeletonManager;
  }

  public static void injectNavigation(ClassesDownloadsFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }
}
