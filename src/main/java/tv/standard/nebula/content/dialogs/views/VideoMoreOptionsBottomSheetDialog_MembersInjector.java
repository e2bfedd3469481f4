/*
 * Fills three fields of a VideoMoreOptionsBottomSheetDialog (download tracker, navigation and
 * messages manager) from providers fixed at construction. injectMembers asks each provider for one
 * value and passes it to a matching public static setter. Each setter writes its field directly,
 * so those fields must be visible to this package. The create factory and the constructor take the
 * providers in the same order, and callers must pass them in that order, since two providers of
 * the same type would otherwise be swapped unnoticed.
 */
package tv.standard.nebula.content.dialogs.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.ui.messages.managers.MessagesManager;

public final class VideoMoreOptionsBottomSheetDialog_MembersInjector implements MembersInjector<VideoMoreOptionsBottomSheetDialog> {
  /**
   * All three providers are asked again on each injectMembers call; nothing is cached here.
   */
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public VideoMoreOptionsBottomSheetDialog_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.navigationProvider = navigationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<VideoMoreOptionsBottomSheetDialog> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new VideoMoreOptionsBottomSheetDialog_MembersInjector(downloadTrackerProvider, navigationProvider, messagesManagerProvider);
  }

  @Override
  public void injectMembers(VideoMoreOptionsBottomSheetDialog instance) {
    // The setters run one after another with no rollback. If a provider throws, the fields before
    // it are already set and the ones after it are left as they were.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectDownloadTracker(VideoMoreOptionsBottomSheetDialog instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectNavigation(VideoMoreOptionsBottomSheetDialog instance,
      AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectMessagesManager(VideoMoreOptionsBottomSheetDialog instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }
}
