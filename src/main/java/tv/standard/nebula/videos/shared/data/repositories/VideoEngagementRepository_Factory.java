/*
 * Builds a VideoEngagementRepository from an engagement API, a video DAO and a downloaded-items
 * DAO. The three providers are stored at construction and queried only when get() runs. Each get()
 * therefore yields a new repository built from whatever the providers return at that moment.
 */
package tv.standard.nebula.videos.shared.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class VideoEngagementRepository_Factory implements Factory<VideoEngagementRepository> {
  private final Provider<EngagementApi> apiProvider;

  private final Provider<VideoDao> daoProvider;

  private final Provider<DownloadedDao> downloadedDaoProvider;

  public VideoEngagementRepository_Factory(Provider<EngagementApi> apiProvider,
      Provider<VideoDao> daoProvider, Provider<DownloadedDao> downloadedDaoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
  }

  @Override
  public VideoEngagementRepository get() {
    // Arguments follow the repository constructor order: API, video DAO, downloaded DAO. Swapping
    // the two DAO providers would not compile, because their types differ.
    return newInstance(apiProvider.get(), daoProvider.get(), downloadedDaoProvider.get());
  }

  public static VideoEngagementRepository_Factory create(Provider<EngagementApi> apiProvider,
      Provider<VideoDao> daoProvider, Provider<DownloadedDao> downloadedDaoProvider) {
    return new VideoEngagementRepository_Factory(apiProvider, daoProvider, downloadedDaoProvider);
  }

  public static VideoEngagementRepository newInstance(EngagementApi api, VideoDao dao,
      DownloadedDao downloadedDao) {
    return new VideoEngagementRepository(api, dao, downloadedDao);
  }
}
