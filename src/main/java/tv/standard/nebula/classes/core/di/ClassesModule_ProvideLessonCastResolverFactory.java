/*
 * Builds the lessons' CastResolver from three dependencies. Each call to get asks the repository,
 * download tracker manager and network manager providers in that order, passes the results to the
 * module, and checks that the module did not return null. Nothing is cached here, so every get
 * runs the module method again.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.cast.lib.domain.CastResolver;
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;

/**
 * ClassesModule is a Kotlin object, so provideLessonCastResolver is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class ClassesModule_ProvideLessonCastResolverFactory implements Factory<CastResolver> {
  /**
   * Providers are held unopened, so the dependencies are only obtained when get runs, not when the
   * factory is created.
   */
  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ClassesModule_ProvideLessonCastResolverFactory(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CastResolver get() {
    return provideLessonCastResolver(classesRepositoryProvider.get(), trackerManagerProvider.get(), networkManagerProvider.get());
  }

  public static ClassesModule_ProvideLessonCastResolverFactory create(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ClassesModule_ProvideLessonCastResolverFactory(classesRepositoryProvider, trackerManagerProvider, networkManagerProvider);
  }

  public static CastResolver provideLessonCastResolver(ClassesRepository classesRepository,
      ExoDownloadTrackerManager trackerManager, NetworkManager networkManager) {
    // A null from the module fails here with an exception instead of being handed on to whatever
    // injects the CastResolver.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.provideLessonCastResolver(classesRepository, trackerManager, networkManager));
  }
}
