/*
 * Produces the VideoCache that VideoModule.provideLocalVideoCache builds from a VideoDao and a
 * DownloadedDao. Both DAOs come from providers that are stored at construction and only resolved
 * inside get. The static helper does the module call and rejects a null result, and get is a thin
 * wrapper around it.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class VideoModule_ProvideLocalVideoCacheFactory implements Factory<VideoCache> {
  private final VideoModule module;

  private final Provider<VideoDao> videoDaoProvider;

  /**
   * Kept separate from the VideoDao provider because the cache needs both DAOs, each obtained
   * through its own binding.
   */
  private final Provider<DownloadedDao> downloadedDaoProvider;

  public VideoModule_ProvideLocalVideoCacheFactory(VideoModule module,
      Provider<VideoDao> videoDaoProvider, Provider<DownloadedDao> downloadedDaoProvider) {
    this.module = module;
    this.videoDaoProvider = videoDaoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
  }

  @Override
  public VideoCache get() {
    // Java evaluates arguments left to right, so the VideoDao provider is resolved before the
    // DownloadedDao provider; if the first throws, the second is never asked.
    return provideLocalVideoCache(module, videoDaoProvider.get(), downloadedDaoProvider.get());
  }

  public static VideoModule_ProvideLocalVideoCacheFactory create(VideoModule module,
      Provider<VideoDao> videoDaoProvider, Provider<DownloadedDao> downloadedDaoProvider) {
    return new VideoModule_ProvideLocalVideoCacheFactory(module, videoDaoProvider, downloadedDaoProvider);
  }

  public static VideoCache provideLocalVideoCache(VideoModule instance, VideoDao videoDao,
      DownloadedDao downloadedDao) {
    // A null cache from the module triggers a NullPointerException, so a VideoCache from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalVideoCache(videoDao, downloadedDao));
  }
}
