/*
 * Lets Dagger obtain a ClassDownloadsDao: get takes the current ClassesDatabase from its provider
 * and passes it to the module's method, and the static method can also be called directly with a
 * database.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.classes.core.data.ClassesDatabase;
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao;

/**
 * ClassesModule is a Kotlin object, so provideClassDownloadsDao is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class ClassesModule_ProvideClassDownloadsDaoFactory implements Factory<ClassDownloadsDao> {
  private final Provider<ClassesDatabase> databaseProvider;

  public ClassesModule_ProvideClassDownloadsDaoFactory(Provider<ClassesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClassDownloadsDao get() {
    // The provider is asked on every call; whether the same database comes back depends on how
    // that provider is scoped.
    return provideClassDownloadsDao(databaseProvider.get());
  }

  public static ClassesModule_ProvideClassDownloadsDaoFactory create(Provider<ClassesDatabase> databaseProvider) {
    return new ClassesModule_ProvideClassDownloadsDaoFactory(databaseProvider);
  }

  public static ClassDownloadsDao provideClassDownloadsDao(ClassesDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.provideClassDownloadsDao(database));
  }
}
