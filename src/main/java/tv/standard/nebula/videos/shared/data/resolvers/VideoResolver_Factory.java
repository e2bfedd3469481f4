/*
 * Assembles VideoResolver objects from a download tracker manager plus the same three use cases
 * the cast resolver takes: video lookup, stream and download URLs, and logout. The factory keeps
 * four providers and defers every lookup to get(). get() forwards the results in a fixed order to
 * newInstance.
 */
package tv.standard.nebula.videos.shared.data.resolvers;

import dagger.internal.Factory;
import javax.inject.Provider;
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

/**
 * Builds a new VideoResolver on every get(), in its constructor order: tracker manager, video use case, stream and download URLs use case, logout use case.
 */
public final class VideoResolver_Factory implements Factory<VideoResolver> {
  /**
   * The tracker manager comes first in both get() and newInstance, matching the VideoResolver
   * constructor's parameter order.
   */
  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  private final Provider<GetVideoUseCase> videoUseCaseProvider;

  private final Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public VideoResolver_Factory(Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.bothUseCaseProvider = bothUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public VideoResolver get() {
    // Java evaluates arguments left to right, so the tracker manager is obtained before any use
    // case. If a provider throws, construction stops before later providers are asked.
    return newInstance(trackerManagerProvider.get(), videoUseCaseProvider.get(), bothUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static VideoResolver_Factory create(Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Wraps the four providers without calling them; resolution waits for get().
    return new VideoResolver_Factory(trackerManagerProvider, videoUseCaseProvider, bothUseCaseProvider, logoutUseCaseProvider);
  }

  public static VideoResolver newInstance(ExoDownloadTrackerManager trackerManager,
      GetVideoUseCase videoUseCase,
      GetStreamAndDownloadUrlsUseCase bothUseCase,
      LogoutUseCase logoutUseCase) {
    return new VideoResolver(trackerManager, videoUseCase, bothUseCase, logoutUseCase);
  }
}
