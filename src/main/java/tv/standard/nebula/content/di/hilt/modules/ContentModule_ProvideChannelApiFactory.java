/*
 * Produces the ChannelApi by handing a Retrofit instance to ContentModule.provideChannelApi; each
 * get() performs a fresh Retrofit lookup and a fresh module call.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi;

public final class ContentModule_ProvideChannelApiFactory implements Factory<ChannelApi> {
  private final ContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvideChannelApiFactory(ContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelApi get() {
    // The Retrofit instance is fetched lazily, only when get() runs, not when the factory is
    // built.
    return provideChannelApi(module, retrofitProvider.get());
  }

  public static ContentModule_ProvideChannelApiFactory create(ContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvideChannelApiFactory(module, retrofitProvider);
  }

  public static ChannelApi provideChannelApi(ContentModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here, so callers of get() never
    // receive a null ChannelApi.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelApi(retrofit));
  }
}
