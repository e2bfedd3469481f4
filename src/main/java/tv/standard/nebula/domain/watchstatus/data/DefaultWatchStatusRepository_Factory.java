/*
 * Builds a DefaultWatchStatusRepository from a watch-status API, a videos API and a coroutine
 * dispatcher, each held behind its own provider. The static create stores the three providers in a
 * new factory. Its get pulls one value from each provider and passes them to newInstance, which
 * calls the repository constructor. Every get call asks all three providers again, so whether the
 * APIs or dispatcher are shared depends on how those providers behave.
 */
package tv.standard.nebula.domain.watchstatus.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

public final class DefaultWatchStatusRepository_Factory implements Factory<DefaultWatchStatusRepository> {
  private final Provider<WatchStatusApi> watchStatusApiProvider;

  private final Provider<VideosApi> videosApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultWatchStatusRepository_Factory(Provider<WatchStatusApi> watchStatusApiProvider,
      Provider<VideosApi> videosApiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.watchStatusApiProvider = watchStatusApiProvider;
    this.videosApiProvider = videosApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultWatchStatusRepository get() {
    // The providers are read in constructor order (watch-status API, videos API, dispatcher), and
    // a new repository is returned on each call.
    return newInstance(watchStatusApiProvider.get(), videosApiProvider.get(), dispatcherProvider.get());
  }

  public static DefaultWatchStatusRepository_Factory create(
      Provider<WatchStatusApi> watchStatusApiProvider, Provider<VideosApi> videosApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultWatchStatusRepository_Factory(watchStatusApiProvider, videosApiProvider, dispatcherProvider);
  }

  public static DefaultWatchStatusRepository newInstance(WatchStatusApi watchStatusApi,
      VideosApi videosApi, CoroutineDispatcher dispatcher) {
    return new DefaultWatchStatusRepository(watchStatusApi, videosApi, dispatcher);
  }
}
