/*
 * Supplies a ContentDao to Dagger. get() pulls a ContentDatabase from its provider and passes it
 * to HiltLibraryModule.INSTANCE.provideContentDao through the static provideContentDao. The
 * ContentCache factories in this package take their DAO from a provider of this type.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;

public final class HiltLibraryModule_ProvideContentDaoFactory implements Factory<ContentDao> {
  private final Provider<ContentDatabase> databaseProvider;

  public HiltLibraryModule_ProvideContentDaoFactory(Provider<ContentDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    return provideContentDao(databaseProvider.get());
  }

  public static HiltLibraryModule_ProvideContentDaoFactory create(
      Provider<ContentDatabase> databaseProvider) {
    return new HiltLibraryModule_ProvideContentDaoFactory(databaseProvider);
  }

  public static ContentDao provideContentDao(ContentDatabase database) {
    // If the module returns null for the DAO, the precondition check throws immediately instead of
    // handing a null to the caches.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideContentDao(database));
  }
}
