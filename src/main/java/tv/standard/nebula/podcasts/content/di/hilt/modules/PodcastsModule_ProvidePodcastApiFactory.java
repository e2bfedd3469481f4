/*
 * Supplies a PodcastApi by passing a Retrofit from the held provider to
 * PodcastsModule.providePodcastApi. get() reads the provider and calls the static
 * providePodcastApi, which invokes the module.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi;

public final class PodcastsModule_ProvidePodcastApiFactory implements Factory<PodcastApi> {
  private final PodcastsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PodcastsModule_ProvidePodcastApiFactory(PodcastsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PodcastApi get() {
    // The Retrofit provider is read on every call.
    return providePodcastApi(module, retrofitProvider.get());
  }

  public static PodcastsModule_ProvidePodcastApiFactory create(PodcastsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PodcastsModule_ProvidePodcastApiFactory(module, retrofitProvider);
  }

  public static PodcastApi providePodcastApi(PodcastsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API never reaches callers of get().
    return Preconditions.checkNotNullFromProvides(instance.providePodcastApi(retrofit));
  }
}
