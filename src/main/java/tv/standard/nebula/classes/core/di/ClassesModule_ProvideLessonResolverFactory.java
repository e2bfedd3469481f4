/*
 * Supplies the MediaResolver for lessons. get() pulls a ClassesRepository, an
 * ExoDownloadTrackerManager and a NetworkManager from its providers and passes them to
 * ClassesModule's provideLessonResolver. The static provideLessonResolver lets a caller that
 * already holds the three objects skip the providers. In both paths a null from the module method
 * becomes a failure instead of being handed on.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.lib.domain.MediaResolver;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;

/**
 * ClassesModule is a Kotlin object, so provideLessonResolver is called on its INSTANCE; the factory
 * holds only the providers of the method's arguments.
 */
public final class ClassesModule_ProvideLessonResolverFactory implements Factory<MediaResolver> {
  /**
   * Each provider is asked again on every get(), so whether the same repository comes back each
   * time depends on how that provider is bound, not on this factory.
   */
  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ClassesModule_ProvideLessonResolverFactory(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MediaResolver get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later
    // providers from being asked and the module from being reached.
    return provideLessonResolver(classesRepositoryProvider.get(), trackerManagerProvider.get(), networkManagerProvider.get());
  }

  public static ClassesModule_ProvideLessonResolverFactory create(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ClassesModule_ProvideLessonResolverFactory(classesRepositoryProvider, trackerManagerProvider, networkManagerProvider);
  }

  public static MediaResolver provideLessonResolver(ClassesRepository classesRepository,
      ExoDownloadTrackerManager trackerManager, NetworkManager networkManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // MediaResolver obtained here is never null.
    return Preconditions.checkNotNullFromProvides(ClassesModule.INSTANCE.provideLessonResolver(classesRepository, trackerManager, networkManager));
  }
}
