/*
 * Supplies the MediaResolver binding by delegating to HiltVideoModule.provideMediaResolver with a
 * download tracker manager and three use cases: video lookup, stream and download URLs, and
 * logout. Its inputs match those of VideoResolver_Factory, but the result comes from the module
 * and is typed as the MediaResolver interface. Four providers are stored at construction. get()
 * reads them left to right and hands the values to the static provideMediaResolver, which checks
 * the module's result for null before returning.
 */
package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.lib.domain.MediaResolver;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

/**
 * Each get() calls the module again with fresh dependencies; a null from the module fails here.
 */
public final class HiltVideoModule_ProvideMediaResolverFactory implements Factory<MediaResolver> {
  /**
   * Holds the only dependency that distinguishes this binding from the CastResolver binding in the
   * same module.
   */
  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  private final Provider<GetVideoUseCase> videoUseCaseProvider;

  private final Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public HiltVideoModule_ProvideMediaResolverFactory(Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.bothUseCaseProvider = bothUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public MediaResolver get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not asked.
    return provideMediaResolver(trackerManagerProvider.get(), videoUseCaseProvider.get(), bothUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static HiltVideoModule_ProvideMediaResolverFactory create(Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new HiltVideoModule_ProvideMediaResolverFactory(trackerManagerProvider, videoUseCaseProvider, bothUseCaseProvider, logoutUseCaseProvider);
  }

  public static MediaResolver provideMediaResolver(ExoDownloadTrackerManager trackerManager,
      GetVideoUseCase videoUseCase,
      GetStreamAndDownloadUrlsUseCase bothUseCase,
      LogoutUseCase logoutUseCase) {
    // Calls go through the shared HiltVideoModule.INSTANCE object.
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideMediaResolver(trackerManager, videoUseCase, bothUseCase, logoutUseCase));
  }
}
