/*
 * Builds DefaultChannelRepository instances from a ContentCache provider. On each call, get() asks
 * the provider for a cache and passes it to newInstance. create and newInstance let callers build
 * the factory or the repository without using the constructor directly.
 */
package tv.standard.nebula.videos.shared.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class DefaultChannelRepository_Factory implements Factory<DefaultChannelRepository> {
  private final Provider<ContentCache> cacheProvider;

  public DefaultChannelRepository_Factory(Provider<ContentCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultChannelRepository get() {
    return newInstance(cacheProvider.get());
  }

  public static DefaultChannelRepository_Factory create(Provider<ContentCache> cacheProvider) {
    return new DefaultChannelRepository_Factory(cacheProvider);
  }

  public static DefaultChannelRepository newInstance(ContentCache cache) {
    return new DefaultChannelRepository(cache);
  }
}
