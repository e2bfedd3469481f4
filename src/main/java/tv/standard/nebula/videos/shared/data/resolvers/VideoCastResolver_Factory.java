/*
 * Assembles VideoCastResolver objects from three use-case providers: fetching a video, obtaining
 * stream and download URLs, and logging out. The providers are held unchanged from construction.
 * Each get() pulls one value from every provider, then calls the static newInstance, which holds
 * this class's single constructor call.
 */
package tv.standard.nebula.videos.shared.data.resolvers;

import dagger.internal.Factory;
import javax.inject.Provider;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

/**
 * Builds a new VideoCastResolver on every get(), in its constructor order: video use case, stream and download URLs use case, logout use case.
 */
public final class VideoCastResolver_Factory implements Factory<VideoCastResolver> {
  private final Provider<GetVideoUseCase> videoUseCaseProvider;

  /**
   * Supplies the GetStreamAndDownloadUrlsUseCase that is passed second to the resolver.
   */
  private final Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public VideoCastResolver_Factory(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.bothUseCaseProvider = bothUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public VideoCastResolver get() {
    return newInstance(videoUseCaseProvider.get(), bothUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them; nothing is fetched until
   * get() is called.
   */
  public static VideoCastResolver_Factory create(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new VideoCastResolver_Factory(videoUseCaseProvider, bothUseCaseProvider, logoutUseCaseProvider);
  }

  public static VideoCastResolver newInstance(GetVideoUseCase videoUseCase,
      GetStreamAndDownloadUrlsUseCase bothUseCase,
      LogoutUseCase logoutUseCase) {
    return new VideoCastResolver(videoUseCase, bothUseCase, logoutUseCase);
  }
}
