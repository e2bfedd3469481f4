/*
 * Supplies a MediaEngagementRepository built from the engagement network API and the local classes
 * DAO. get() takes one of each from its providers and passes them, API first, to
 * ClassesViewModelModule's provideEngagementRepository. A caller that already has both objects can
 * call the static method directly. Either path rejects a null result.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.classesShared.core.local.ClassesDao;
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;

/**
 * ClassesViewModelModule is a Kotlin object, so provideEngagementRepository is called on its
 * INSTANCE; the factory holds only the providers of the method's arguments.
 */
public final class ClassesViewModelModule_ProvideEngagementRepositoryFactory implements Factory<MediaEngagementRepository> {
  /**
   * Both providers are stored untouched until get(); neither is asked for a value when the factory
   * is constructed.
   */
  private final Provider<EngagementApi> engagementApiProvider;

  private final Provider<ClassesDao> classesDaoProvider;

  public ClassesViewModelModule_ProvideEngagementRepositoryFactory(Provider<EngagementApi> engagementApiProvider,
      Provider<ClassesDao> classesDaoProvider) {
    this.engagementApiProvider = engagementApiProvider;
    this.classesDaoProvider = classesDaoProvider;
  }

  @Override
  public MediaEngagementRepository get() {
    // The API provider is called before the DAO provider, so a failure in the first means the DAO
    // is never requested.
    return provideEngagementRepository(engagementApiProvider.get(), classesDaoProvider.get());
  }

  public static ClassesViewModelModule_ProvideEngagementRepositoryFactory create(Provider<EngagementApi> engagementApiProvider,
      Provider<ClassesDao> classesDaoProvider) {
    return new ClassesViewModelModule_ProvideEngagementRepositoryFactory(engagementApiProvider, classesDaoProvider);
  }

  public static MediaEngagementRepository provideEngagementRepository(EngagementApi engagementApi,
      ClassesDao classesDao) {
    // A null returned by the module method throws here instead of reaching the place where the
    // repository is injected.
    return Preconditions.checkNotNullFromProvides(ClassesViewModelModule.INSTANCE.provideEngagementRepository(engagementApi, classesDao));
  }
}
