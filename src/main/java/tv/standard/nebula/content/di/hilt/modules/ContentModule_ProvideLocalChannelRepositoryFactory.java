/*
 * Supplies a ChannelRepository built over a ContentCache by
 * ContentModule.provideLocalChannelRepository, rather than over the ChannelApi that
 * ContentModule_ProvideChannelRepositoryFactory uses.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.shared.domain.cache.ContentCache;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class ContentModule_ProvideLocalChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final ContentModule module;

  private final Provider<ContentCache> contentCacheProvider;

  public ContentModule_ProvideLocalChannelRepositoryFactory(ContentModule module,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ChannelRepository get() {
    // The cache is requested on each get(), and the module method runs again on each call; this
    // factory keeps no repository of its own.
    return provideLocalChannelRepository(module, contentCacheProvider.get());
  }

  public static ContentModule_ProvideLocalChannelRepositoryFactory create(ContentModule module,
      Provider<ContentCache> contentCacheProvider) {
    return new ContentModule_ProvideLocalChannelRepositoryFactory(module, contentCacheProvider);
  }

  public static ChannelRepository provideLocalChannelRepository(ContentModule instance,
      ContentCache contentCache) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalChannelRepository(contentCache));
  }
}
