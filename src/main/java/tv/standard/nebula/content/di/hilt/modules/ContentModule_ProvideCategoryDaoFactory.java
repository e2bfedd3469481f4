/*
 * Supplies a CategoryDao by passing a ContentDatabase, taken from its provider on every get(), to
 * ContentModule.provideCategoryDao. The factory keeps no result of its own, so each get() runs the
 * module method again.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao;

public final class ContentModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final ContentModule module;

  private final Provider<ContentDatabase> databaseProvider;

  public ContentModule_ProvideCategoryDaoFactory(ContentModule module,
      Provider<ContentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategoryDao(module, databaseProvider.get());
  }

  public static ContentModule_ProvideCategoryDaoFactory create(ContentModule module,
      Provider<ContentDatabase> databaseProvider) {
    return new ContentModule_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDao(ContentModule instance, ContentDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DAO fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(database));
  }
}
