/*
 * Sets the download tracker, the dialog and app navigation objects and the network manager on a
 * VideoFragment. Each of the four fields has its own provider, held from construction.
 * injectMembers asks every provider for a value each time it runs and passes it to the matching
 * static setter, and those setters also work alone with values from elsewhere. create only
 * forwards to the constructor.
 */
package tv.standard.nebula.videos.channel.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.DialogsNavigation;
import tv.standard.nebula.core.domain.managers.NetworkManager;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public VideoFragment_MembersInjector(Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider, Provider<AppNavigation> navigationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.dialogsNavigationProvider = dialogsNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<DialogsNavigation> dialogsNavigationProvider, Provider<AppNavigation> navigationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // Each provider has a different type, so passing them in the wrong order fails to compile
    // rather than mixing up fields.
    return new VideoFragment_MembersInjector(downloadTrackerProvider, dialogsNavigationProvider, navigationProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Fields are set in this order; if a provider's get throws, the fields after it keep their old
    // values.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectDownloadTracker(VideoFragment instance,
      ExoDownloadTrackerManager downloadTracker) {
    // Each setter writes the field directly, so these fields must not be private in the fragment,
    // and a null argument is stored unchanged.
    instance.downloadTracker = downloadTracker;
  }

  public static void injectDialogsNavigation(VideoFragment instance,
      DialogsNavigation dialogsNavigation) {
    instance.dialogsNavigation = dialogsNavigation;
  }

  public static void injectNavigation(VideoFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectNetworkManager(VideoFragment instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
