/*
 * Supplies GetStreamAndDownloadUrlsUseCase by taking a VideoRepository from its provider and
 * handing it to PlayerModule's provideGetStreamAndDownloadUrlsUseCase.
 */
package tv.standard.nebula.content.player.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository;

public final class PlayerModule_ProvideGetStreamAndDownloadUrlsUseCaseFactory implements Factory<GetStreamAndDownloadUrlsUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public PlayerModule_ProvideGetStreamAndDownloadUrlsUseCaseFactory(
      Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetStreamAndDownloadUrlsUseCase get() {
    // A new repository lookup and module call happen on every get, because this factory keeps no
    // result of its own.
    return provideGetStreamAndDownloadUrlsUseCase(videoRepositoryProvider.get());
  }

  public static PlayerModule_ProvideGetStreamAndDownloadUrlsUseCaseFactory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new PlayerModule_ProvideGetStreamAndDownloadUrlsUseCaseFactory(videoRepositoryProvider);
  }

  public static GetStreamAndDownloadUrlsUseCase provideGetStreamAndDownloadUrlsUseCase(
      VideoRepository videoRepository) {
    // A null result from the module method is rejected here with an exception, so consumers never
    // receive a null use case.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideGetStreamAndDownloadUrlsUseCase(videoRepository));
  }
}
