/*
 * Creates a VideoViewModelV2 from a VideoRepository and a PreferenceManager. get asks both
 * providers each time it runs and passes the values to newInstance, which callers already holding
 * both can use directly. create only forwards to the constructor.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository;

public final class VideoViewModelV2_Factory implements Factory<VideoViewModelV2> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PreferenceManager> preferencesManagerProvider;

  public VideoViewModelV2_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public VideoViewModelV2 get() {
    // videoRepositoryProvider is read first; if it throws, the preference provider is never asked
    // and no view model is made.
    return newInstance(videoRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static VideoViewModelV2_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    return new VideoViewModelV2_Factory(videoRepositoryProvider, preferencesManagerProvider);
  }

  public static VideoViewModelV2 newInstance(VideoRepository videoRepository,
      PreferenceManager preferencesManager) {
    // A new view model comes back from every call; nothing here keeps or reuses it.
    return new VideoViewModelV2(videoRepository, preferencesManager);
  }
}
