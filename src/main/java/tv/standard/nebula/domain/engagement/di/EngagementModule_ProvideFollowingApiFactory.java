/*
 * Dagger factory for the EngagementApi binding: get() takes a Retrofit from retrofitProvider and
 * passes it, with the held module, to the static provideFollowingApi, which calls the module
 * method and checks the result. create() only forwards to the constructor.
 */
package tv.standard.nebula.domain.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.videos.following.data.remote.EngagementApi;

/**
 * Holds an EngagementModule instance because provideFollowingApi is called on that instance, not on
 * a shared object.
 */
public final class EngagementModule_ProvideFollowingApiFactory implements Factory<EngagementApi> {
  private final EngagementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EngagementModule_ProvideFollowingApiFactory(EngagementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagementApi get() {
    // Nothing is cached here: every get() asks the provider and the module again.
    return provideFollowingApi(module, retrofitProvider.get());
  }

  public static EngagementModule_ProvideFollowingApiFactory create(EngagementModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EngagementModule_ProvideFollowingApiFactory(module, retrofitProvider);
  }

  public static EngagementApi provideFollowingApi(EngagementModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingApi(retrofit));
  }
}
