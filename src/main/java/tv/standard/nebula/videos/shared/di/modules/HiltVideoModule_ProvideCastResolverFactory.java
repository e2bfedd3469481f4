/*
 * Supplies the CastResolver binding by delegating to HiltVideoModule.provideCastResolver rather
 * than calling a constructor, so the module decides the concrete type returned. Three use-case
 * providers are held and read on every get(). Their values pass through the static
 * provideCastResolver, which also checks the module's result. Callers of either path therefore
 * receive a non-null CastResolver or an exception.
 */
package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tv.nebula.cast.lib.domain.CastResolver;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

/**
 * Each get() calls the module again with fresh dependencies; a null from the module fails here.
 */
public final class HiltVideoModule_ProvideCastResolverFactory implements Factory<CastResolver> {
  private final Provider<GetVideoUseCase> videoUseCaseProvider;

  private final Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public HiltVideoModule_ProvideCastResolverFactory(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.bothUseCaseProvider = bothUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public CastResolver get() {
    return provideCastResolver(videoUseCaseProvider.get(), bothUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are kept, not resolved.
   */
  public static HiltVideoModule_ProvideCastResolverFactory create(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new HiltVideoModule_ProvideCastResolverFactory(videoUseCaseProvider, bothUseCaseProvider, logoutUseCaseProvider);
  }

  public static CastResolver provideCastResolver(GetVideoUseCase videoUseCase,
      GetStreamAndDownloadUrlsUseCase bothUseCase,
      LogoutUseCase logoutUseCase) {
    // All calls share the module object held in the static HiltVideoModule.INSTANCE, not a
    // per-factory module instance.
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideCastResolver(videoUseCase, bothUseCase, logoutUseCase));
  }
}
