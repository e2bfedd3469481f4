/*
 * Builds a ContentRepository from a NetworkManager plus a local and a remote ContentCache via
 * ContentModule.provideContentRepository. get() reads all three providers on every call and passes
 * them in declaration order. The static method stops a null result with a NullPointerException.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.repositories.ContentRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class ContentModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final ContentModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The local and remote caches have the same ContentCache type, so swapping them in any argument
   * list still compiles but passes each cache in the other's role; keep local first.
   */
  private final Provider<ContentCache> localContentCacheProvider;

  private final Provider<ContentCache> remoteContentCacheProvider;

  public ContentModule_ProvideContentRepositoryFactory(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ContentCache> localContentCacheProvider,
      Provider<ContentCache> remoteContentCacheProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.localContentCacheProvider = localContentCacheProvider;
    this.remoteContentCacheProvider = remoteContentCacheProvider;
  }

  @Override
  public ContentRepository get() {
    // Nothing is cached by the factory: two get() calls run the module method twice, with whatever
    // the providers return each time.
    return provideContentRepository(module, networkManagerProvider.get(), localContentCacheProvider.get(), remoteContentCacheProvider.get());
  }

  public static ContentModule_ProvideContentRepositoryFactory create(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ContentCache> localContentCacheProvider,
      Provider<ContentCache> remoteContentCacheProvider) {
    return new ContentModule_ProvideContentRepositoryFactory(module, networkManagerProvider, localContentCacheProvider, remoteContentCacheProvider);
  }

  public static ContentRepository provideContentRepository(ContentModule instance,
      NetworkManager networkManager, ContentCache localContentCache,
      ContentCache remoteContentCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(networkManager, localContentCache, remoteContentCache));
  }
}
