/*
 * Supplies a WatchStatusRepository by passing a WatchStatusApi and a VideosApi, each from its own
 * provider, to WatchStatusModule.provideWatchStatusRepository. The module method, not this class,
 * picks the concrete repository behind the interface. Unlike the DefaultWatchStatusRepository
 * factory, this path passes no dispatcher to the module.
 */
package tv.standard.nebula.domain.watchstatus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi;
import tv.standard.nebula.domain.watchstatus.domain.WatchStatusRepository;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

public final class WatchStatusModule_ProvideWatchStatusRepositoryFactory implements Factory<WatchStatusRepository> {
  private final WatchStatusModule module;

  private final Provider<WatchStatusApi> watchStatusApiProvider;

  private final Provider<VideosApi> videosApiProvider;

  public WatchStatusModule_ProvideWatchStatusRepositoryFactory(WatchStatusModule module,
      Provider<WatchStatusApi> watchStatusApiProvider, Provider<VideosApi> videosApiProvider) {
    this.module = module;
    this.watchStatusApiProvider = watchStatusApiProvider;
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public WatchStatusRepository get() {
    // Both APIs are fetched on every call and handed to the module in this order: watch-status
    // API, then videos API.
    return provideWatchStatusRepository(module, watchStatusApiProvider.get(), videosApiProvider.get());
  }

  public static WatchStatusModule_ProvideWatchStatusRepositoryFactory create(
      WatchStatusModule module, Provider<WatchStatusApi> watchStatusApiProvider,
      Provider<VideosApi> videosApiProvider) {
    return new WatchStatusModule_ProvideWatchStatusRepositoryFactory(module, watchStatusApiProvider, videosApiProvider);
  }

  public static WatchStatusRepository provideWatchStatusRepository(WatchStatusModule instance,
      WatchStatusApi watchStatusApi, VideosApi videosApi) {
    // A null return from the module method is rejected with a NullPointerException before any
    // caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchStatusRepository(watchStatusApi, videosApi));
  }
}
