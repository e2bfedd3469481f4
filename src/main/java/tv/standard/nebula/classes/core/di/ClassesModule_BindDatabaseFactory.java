package tv.standard.nebula.classes.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.classes.core.data.ClassesDatabase;

/**
 * ClassesModule is a Kotlin object, so bindDatabase is called on its INSTANCE; the factory holds
 * only the providers of the method's arguments.
 */
public final class ClassesModule_BindDatabaseFactory implements Factory<ClassesDatabase> {
  private final Provider<Context> contextProvider;

  public ClassesModule_BindDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassesDatabase get() {
    return bindDatabase(contextProvider.get());
  }

  public static ClassesModule_BindDatabaseFactory create(Provider<Context> contextProvider) {
    return new ClassesModule_BindDatabaseFactory(contextProvider);
  }

  public static ClassesDatabase bindDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.bindDatabase(context));
  }
}
