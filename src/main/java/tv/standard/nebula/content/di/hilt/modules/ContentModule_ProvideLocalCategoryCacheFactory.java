/*
 * Turns a CategoryDao into a CategoryCache through ContentModule.provideLocalCategoryCache,
 * fetching the DAO from its provider on every get().
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao;

public final class ContentModule_ProvideLocalCategoryCacheFactory implements Factory<CategoryCache> {
  private final ContentModule module;

  /**
   * Only a provider is stored, so the DAO is not requested when the factory is made, only when
   * get() runs.
   */
  private final Provider<CategoryDao> categoryDaoProvider;

  public ContentModule_ProvideLocalCategoryCacheFactory(ContentModule module,
      Provider<CategoryDao> categoryDaoProvider) {
    this.module = module;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryCache get() {
    return provideLocalCategoryCache(module, categoryDaoProvider.get());
  }

  public static ContentModule_ProvideLocalCategoryCacheFactory create(ContentModule module,
      Provider<CategoryDao> categoryDaoProvider) {
    return new ContentModule_ProvideLocalCategoryCacheFactory(module, categoryDaoProvider);
  }

  public static CategoryCache provideLocalCategoryCache(ContentModule instance,
      CategoryDao categoryDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null cache,
    // keeping null out of the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCategoryCache(categoryDao));
  }
}
