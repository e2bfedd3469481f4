/*
 * Produces a FetchAllChannelsUseCase for injection by delegating to provideFetchAllChannelsUseCase
 * on the ChannelModule singleton. get() resolves a ContentCache from its provider at call time and
 * passes it through the static helper. That helper can also be called directly by code that
 * already has a cache.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class ChannelModule_ProvideFetchAllChannelsUseCaseFactory implements Factory<FetchAllChannelsUseCase> {
  private final Provider<ContentCache> remoteContentCacheProvider;

  public ChannelModule_ProvideFetchAllChannelsUseCaseFactory(
      Provider<ContentCache> remoteContentCacheProvider) {
    this.remoteContentCacheProvider = remoteContentCacheProvider;
  }

  @Override
  public FetchAllChannelsUseCase get() {
    return provideFetchAllChannelsUseCase(remoteContentCacheProvider.get());
  }

  public static ChannelModule_ProvideFetchAllChannelsUseCaseFactory create(
      Provider<ContentCache> remoteContentCacheProvider) {
    return new ChannelModule_ProvideFetchAllChannelsUseCaseFactory(remoteContentCacheProvider);
  }

  public static FetchAllChannelsUseCase provideFetchAllChannelsUseCase(
      ContentCache remoteContentCache) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case is
    // rejected here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideFetchAllChannelsUseCase(remoteContentCache));
  }
}
