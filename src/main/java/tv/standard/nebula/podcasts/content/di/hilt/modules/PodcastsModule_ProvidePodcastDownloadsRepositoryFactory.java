/*
 * Supplies the PodcastDownloadsRepository to Dagger by joining three dependencies: a PodcastDao, a
 * DownloadServiceBridge and an ExoDownloadManager. get() resolves each from its provider, then
 * passes them with the module to the static helper. That helper calls
 * PodcastsModule.providePodcastDownloadsRepository and throws if it returns null. The constructor
 * and create() only store the module and providers, so no dependency is touched until get() runs.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.content.DownloadServiceBridge;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository;

public final class PodcastsModule_ProvidePodcastDownloadsRepositoryFactory implements Factory<PodcastDownloadsRepository> {
  private final PodcastsModule module;

  private final Provider<PodcastDao> podcastDaoProvider;

  private final Provider<DownloadServiceBridge> downloadServiceBridgeProvider;

  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  public PodcastsModule_ProvidePodcastDownloadsRepositoryFactory(PodcastsModule module,
      Provider<PodcastDao> podcastDaoProvider,
      Provider<DownloadServiceBridge> downloadServiceBridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    this.module = module;
    this.podcastDaoProvider = podcastDaoProvider;
    this.downloadServiceBridgeProvider = downloadServiceBridgeProvider;
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
  }

  @Override
  public PodcastDownloadsRepository get() {
    // Providers are resolved left to right in argument order (DAO, bridge, then download manager)
    // each time get() runs. If an earlier provider throws, the later ones are not queried.
    return providePodcastDownloadsRepository(module, podcastDaoProvider.get(), downloadServiceBridgeProvider.get(), exoDownloadManagerProvider.get());
  }

  public static PodcastsModule_ProvidePodcastDownloadsRepositoryFactory create(
      PodcastsModule module, Provider<PodcastDao> podcastDaoProvider,
      Provider<DownloadServiceBridge> downloadServiceBridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    return new PodcastsModule_ProvidePodcastDownloadsRepositoryFactory(module, podcastDaoProvider, downloadServiceBridgeProvider, exoDownloadManagerProvider);
  }

  public static PodcastDownloadsRepository providePodcastDownloadsRepository(PodcastsModule instance,
      PodcastDao podcastDao, DownloadServiceBridge downloadServiceBridge,
      ExoDownloadManager exoDownloadManager) {
    // A null result fails here with NullPointerException rather than reaching users of the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDownloadsRepository(podcastDao, downloadServiceBridge, exoDownloadManager));
  }
}
