package tv.standard.nebula.videos.shared.data.resolvers;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;

public final class VideoResolver_Factory implements Factory<VideoResolver> {
  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  public VideoResolver_Factory(Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public VideoResolver get() {
    // Each call fetches the tracker manager from its provider, so every VideoResolver receives the
    // instance that binding supplies.
    return newInstance(trackerManagerProvider.get());
  }

  public static VideoResolver_Factory create(
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    return new VideoResolver_Factory(trackerManagerProvider);
  }

  public static VideoResolver newInstance(ExoDownloadTrackerManager trackerManager) {
    return new VideoResolver(trackerManager);
  }
}
