/*
 * Supplies the MediaEngagementRepository binding through
 * HiltVideoModule.provideEngagementRepository, which receives an engagement API, a video DAO and a
 * downloaded DAO. The three providers are stored at construction and read on each get(). Their
 * values flow into the static provideEngagementRepository, which rejects a null module result with
 * checkNotNullFromProvides. Both get() and direct static calls therefore either return a non-null
 * repository or throw a NullPointerException.
 */
package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

/**
 * Exposes the repository only through the MediaEngagementRepository interface, so consumers
 * receive whatever implementation the module returns.
 */
public final class HiltVideoModule_ProvideEngagementRepositoryFactory implements Factory<MediaEngagementRepository> {
  private final Provider<EngagementApi> engagementApiProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<DownloadedDao> downloadedDaoProvider;

  public HiltVideoModule_ProvideEngagementRepositoryFactory(
      Provider<EngagementApi> engagementApiProvider, Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider) {
    this.engagementApiProvider = engagementApiProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
  }

  @Override
  public MediaEngagementRepository get() {
    return provideEngagementRepository(engagementApiProvider.get(), videoDaoProvider.get(), downloadedDaoProvider.get());
  }

  public static HiltVideoModule_ProvideEngagementRepositoryFactory create(
      Provider<EngagementApi> engagementApiProvider, Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider) {
    return new HiltVideoModule_ProvideEngagementRepositoryFactory(engagementApiProvider, videoDaoProvider, downloadedDaoProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already in hand.
   */
  public static MediaEngagementRepository provideEngagementRepository(EngagementApi engagementApi,
      VideoDao videoDao, DownloadedDao downloadedDao) {
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideEngagementRepository(engagementApi, videoDao, downloadedDao));
  }
}
