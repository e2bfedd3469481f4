package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.classesShared.core.ClassesApi;

/**
 * ClassesViewModelModule is a Kotlin object, so provideClassesApi is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class ClassesViewModelModule_ProvideClassesApiFactory implements Factory<ClassesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ClassesViewModelModule_ProvideClassesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassesApi get() {
    return provideClassesApi(retrofitProvider.get());
  }

  public static ClassesViewModelModule_ProvideClassesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ClassesViewModelModule_ProvideClassesApiFactory(retrofitProvider);
  }

  public static ClassesApi provideClassesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ClassesViewModelModule.INSTANCE.provideClassesApi(retrofit));
  }
}
