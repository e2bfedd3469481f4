/*
 * Builds a DownloadedDao by passing a ContentDatabase from its provider to
 * VideoModule.provideDownloadsDao. The create method and constructor only store the module and
 * provider, and nothing is resolved until get runs. The static helper holds the actual call and
 * its null check, so code with a database in hand can skip the provider.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;

public final class VideoModule_ProvideDownloadsDaoFactory implements Factory<DownloadedDao> {
  private final VideoModule module;

  private final Provider<ContentDatabase> databaseProvider;

  public VideoModule_ProvideDownloadsDaoFactory(VideoModule module,
      Provider<ContentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadedDao get() {
    // The database is resolved on every call, so the DAO comes from whatever database instance the
    // provider yields at that moment.
    return provideDownloadsDao(module, databaseProvider.get());
  }

  public static VideoModule_ProvideDownloadsDaoFactory create(VideoModule module,
      Provider<ContentDatabase> databaseProvider) {
    return new VideoModule_ProvideDownloadsDaoFactory(module, databaseProvider);
  }

  public static DownloadedDao provideDownloadsDao(VideoModule instance,
      ContentDatabase database) {
    // A null return from the module method raises a NullPointerException here instead of passing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsDao(database));
  }
}
