package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.classes.core.data.ClassesDatabase;
import tv.standard.nebula.classesShared.core.local.ClassesDao;

/**
 * ClassesModule is a Kotlin object, so provideClassesDao is called on its INSTANCE; the factory
 * holds only the providers of the method's arguments.
 */
public final class ClassesModule_ProvideClassesDaoFactory implements Factory<ClassesDao> {
  private final Provider<ClassesDatabase> databaseProvider;

  public ClassesModule_ProvideClassesDaoFactory(Provider<ClassesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClassesDao get() {
    return provideClassesDao(databaseProvider.get());
  }

  public static ClassesModule_ProvideClassesDaoFactory create(Provider<ClassesDatabase> databaseProvider) {
    return new ClassesModule_ProvideClassesDaoFactory(databaseProvider);
  }

  public static ClassesDao provideClassesDao(ClassesDatabase database) {
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.provideClassesDao(database));
  }
}
