/*
 * Assembles a VideoDownloadsRepository from four dependencies: a VideoDao, a DownloadedDao, a
 * DownloadServiceBridge and an ExoDownloadManager. The module and all four providers are stored at
 * construction, and get resolves each provider, then calls
 * VideoModule.provideVideoDownloadsRepository through the static helper. The repository therefore
 * depends on both DAOs, which come from the same ContentDatabase binding, and on the bridge made
 * by the no-argument bridge factory. The helper rejects a null repository.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.content.DownloadServiceBridge;
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class VideoModule_ProvideVideoDownloadsRepositoryFactory implements Factory<VideoDownloadsRepository> {
  private final VideoModule module;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<DownloadedDao> downloadedDaoProvider;

  /**
   * Resolved once per get call, like the other providers; whatever the DownloadServiceBridge
   * binding returns is passed straight through.
   */
  private final Provider<DownloadServiceBridge> bridgeProvider;

  /**
   * Its value is handed to the module method's videoDownloadManager parameter.
   */
  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  public VideoModule_ProvideVideoDownloadsRepositoryFactory(VideoModule module,
      Provider<VideoDao> videoDaoProvider, Provider<DownloadedDao> downloadedDaoProvider,
      Provider<DownloadServiceBridge> bridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    this.module = module;
    this.videoDaoProvider = videoDaoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
    this.bridgeProvider = bridgeProvider;
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
  }

  @Override
  public VideoDownloadsRepository get() {
    // Arguments are evaluated left to right: VideoDao, DownloadedDao, bridge and then
    // ExoDownloadManager. A failure in an earlier provider stops the later ones from being asked.
    return provideVideoDownloadsRepository(module, videoDaoProvider.get(), downloadedDaoProvider.get(), bridgeProvider.get(), exoDownloadManagerProvider.get());
  }

  /**
   * The parameter order here must match the constructor's, because a swap between providers of the
   * same generic shape would still compile only where the types differ, and here every type
   * differs.
   */
  public static VideoModule_ProvideVideoDownloadsRepositoryFactory create(VideoModule module,
      Provider<VideoDao> videoDaoProvider, Provider<DownloadedDao> downloadedDaoProvider,
      Provider<DownloadServiceBridge> bridgeProvider,
      Provider<ExoDownloadManager> exoDownloadManagerProvider) {
    return new VideoModule_ProvideVideoDownloadsRepositoryFactory(module, videoDaoProvider, downloadedDaoProvider, bridgeProvider, exoDownloadManagerProvider);
  }

  public static VideoDownloadsRepository provideVideoDownloadsRepository(VideoModule instance,
      VideoDao videoDao, DownloadedDao downloadDao, DownloadServiceBridge videoServiceBridge,
      ExoDownloadManager videoDownloadManager) {
    // The four arguments are passed in the same order they were resolved, and a null result from
    // the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadsRepository(videoDao, downloadDao, videoServiceBridge, videoDownloadManager));
  }
}
