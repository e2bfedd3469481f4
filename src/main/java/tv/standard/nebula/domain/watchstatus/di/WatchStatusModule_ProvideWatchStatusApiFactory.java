/*
 * Supplies a WatchStatusApi by handing a Retrofit instance from its provider to
 * WatchStatusModule.provideWatchStatusApi. The get method fetches Retrofit again on each call, and
 * the static provideWatchStatusApi makes the module call and checks the result.
 */
package tv.standard.nebula.domain.watchstatus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi;

public final class WatchStatusModule_ProvideWatchStatusApiFactory implements Factory<WatchStatusApi> {
  private final WatchStatusModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WatchStatusModule_ProvideWatchStatusApiFactory(WatchStatusModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchStatusApi get() {
    return provideWatchStatusApi(module, retrofitProvider.get());
  }

  public static WatchStatusModule_ProvideWatchStatusApiFactory create(WatchStatusModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WatchStatusModule_ProvideWatchStatusApiFactory(module, retrofitProvider);
  }

  public static WatchStatusApi provideWatchStatusApi(WatchStatusModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API fails here rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchStatusApi(retrofit));
  }
}
