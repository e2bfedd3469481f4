/*
 * Builds an ExoVideoDownloadsRepository from two DAOs, a DownloadServiceBridge and an
 * ExoDownloadManager. The factory stores only providers. get pulls one value from each provider
 * when it is called and forwards them to newInstance, which calls the repository constructor.
 * Whether several repositories share a dependency therefore depends on how its provider is scoped.
 */
package tv.standard.nebula.videos.download.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.content.DownloadServiceBridge;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class ExoVideoDownloadsRepository_Factory implements Factory<ExoVideoDownloadsRepository> {
  private final Provider<VideoDao> videoDaoProvider;

  /**
   * Holds the DownloadedDao provider. Its value reaches the constructor as the second argument,
   * named contentDao there.
   */
  private final Provider<DownloadedDao> contentDaoProvider;

  private final Provider<DownloadServiceBridge> videoServiceBridgeProvider;

  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  public ExoVideoDownloadsRepository_Factory(Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> contentDaoProvider,
      Provider<DownloadServiceBridge> videoServiceBridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    this.videoDaoProvider = videoDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.videoServiceBridgeProvider = videoServiceBridgeProvider;
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
  }

  @Override
  public ExoVideoDownloadsRepository get() {
    // The argument order must follow the constructor's parameter order: video DAO, downloaded DAO,
    // service bridge, download manager. The four types differ, so putting them in the wrong order
    // fails to compile instead of mixing up values.
    return newInstance(videoDaoProvider.get(), contentDaoProvider.get(), videoServiceBridgeProvider.get(), exoDownloadManagerProvider.get());
  }

  public static ExoVideoDownloadsRepository_Factory create(Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> contentDaoProvider,
      Provider<DownloadServiceBridge> videoServiceBridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    return new ExoVideoDownloadsRepository_Factory(videoDaoProvider, contentDaoProvider, videoServiceBridgeProvider, exoDownloadManagerProvider);
  }

  public static ExoVideoDownloadsRepository newInstance(VideoDao videoDao,
      DownloadedDao contentDao, DownloadServiceBridge videoServiceBridge,
      ExoDownloadManager exoDownloadManager) {
    return new ExoVideoDownloadsRepository(videoDao, contentDao, videoServiceBridge, exoDownloadManager);
  }
}
