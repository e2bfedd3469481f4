/*
 * Builds a CategoryRepository from a NetworkManager and two CategoryCache instances, one local and
 * one remote, by calling ContentModule.provideCategoryRepository. get() fetches all three
 * dependencies from their providers on every call, and the static method rejects a null result.
 * The factory itself never caches a repository.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository;

public final class ContentModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final ContentModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Both caches share the CategoryCache type, so the compiler cannot tell them apart; keep local
   * before remote in the constructor, create() and get() argument lists.
   */
  private final Provider<CategoryCache> localCategoryCacheProvider;

  private final Provider<CategoryCache> remoteCategoryCacheProvider;

  public ContentModule_ProvideCategoryRepositoryFactory(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CategoryCache> localCategoryCacheProvider,
      Provider<CategoryCache> remoteCategoryCacheProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.localCategoryCacheProvider = localCategoryCacheProvider;
    this.remoteCategoryCacheProvider = remoteCategoryCacheProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(module, networkManagerProvider.get(), localCategoryCacheProvider.get(), remoteCategoryCacheProvider.get());
  }

  public static ContentModule_ProvideCategoryRepositoryFactory create(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CategoryCache> localCategoryCacheProvider,
      Provider<CategoryCache> remoteCategoryCacheProvider) {
    return new ContentModule_ProvideCategoryRepositoryFactory(module, networkManagerProvider, localCategoryCacheProvider, remoteCategoryCacheProvider);
  }

  public static CategoryRepository provideCategoryRepository(ContentModule instance,
      NetworkManager networkManager, CategoryCache localCategoryCache,
      CategoryCache remoteCategoryCache) {
    // A null return from the module method triggers a NullPointerException from
    // checkNotNullFromProvides instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository(networkManager, localCategoryCache, remoteCategoryCache));
  }
}
