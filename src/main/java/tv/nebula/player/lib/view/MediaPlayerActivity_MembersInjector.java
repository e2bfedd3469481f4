/*
 * Fills three fields of a MediaPlayerActivity. The constructor keeps a provider each for the
 * download tracker, the network manager and the preference manager. injectMembers reads each
 * provider once and passes the value to the matching static setter, which assigns the field
 * directly, so the activity's fields must be visible within this package.
 */
package tv.nebula.player.lib.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaPlayerActivity_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MediaPlayerActivity> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MediaPlayerActivity_MembersInjector(downloadTrackerProvider, networkManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    // Runs in the order download tracker, network manager, preference manager. If a provider
    // throws, the fields set before it stay set and the rest are left untouched.
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static, so a single field can be assigned without building the injector. The value is written
   * without any null check.
   */
  public static void injectDownloadTracker(MediaPlayerActivity instance,
      ExoDownloadTrackerManager downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectNetworkManager(MediaPlayerActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectPreferenceManager(MediaPlayerActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
