/*
 * Builds ExoPodcastDownloadsRepository instances for Dagger from three providers: the podcast DAO,
 * the download service bridge and the ExoDownloadManager. get pulls one value from each provider
 * at call time and hands them to newInstance, which calls the constructor; the static create only
 * stores the providers and resolves nothing.
 */
package tv.standard.nebula.podcasts.download.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.content.DownloadServiceBridge;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;

public final class ExoPodcastDownloadsRepository_Factory implements Factory<ExoPodcastDownloadsRepository> {
  private final Provider<PodcastDao> podcastDaoProvider;

  private final Provider<DownloadServiceBridge> bridgeProvider;

  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  public ExoPodcastDownloadsRepository_Factory(Provider<PodcastDao> podcastDaoProvider,
      Provider<DownloadServiceBridge> bridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    this.podcastDaoProvider = podcastDaoProvider;
    this.bridgeProvider = bridgeProvider;
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
  }

  @Override
  public ExoPodcastDownloadsRepository get() {
    // Providers are read in constructor-argument order on every call, so each get yields a new
    // repository even when the providers return shared values.
    return newInstance(podcastDaoProvider.get(), bridgeProvider.get(), exoDownloadManagerProvider.get());
  }

  public static ExoPodcastDownloadsRepository_Factory create(
      Provider<PodcastDao> podcastDaoProvider, Provider<DownloadServiceBridge> bridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    return new ExoPodcastDownloadsRepository_Factory(podcastDaoProvider, bridgeProvider, exoDownloadManagerProvider);
  }

  /**
   * Allows construction without providers, so a caller already holding all three dependencies can
   * build a repository directly.
   */
  public static ExoPodcastDownloadsRepository newInstance(PodcastDao podcastDao,
      DownloadServiceBridge bridge, ExoDownloadManager exoDownloadManager) {
    return new ExoPodcastDownloadsRepository(podcastDao, bridge, exoDownloadManager);
  }
}
