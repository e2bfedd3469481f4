/*
 * Supplies LessonResolver instances to Dagger. On every get() it draws a ClassesRepository, an
 * ExoDownloadTrackerManager and a NetworkManager from their providers and hands them to the
 * constructor through newInstance. create() only wraps the three providers, so nothing is resolved
 * until get() runs, and a failing provider surfaces at that point rather than when the factory is
 * built.
 */
package tv.standard.nebula.classes.core.resolvers;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;

public final class LessonResolver_Factory implements Factory<LessonResolver> {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LessonResolver_Factory(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.downloadTrackerManagerProvider = downloadTrackerManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LessonResolver get() {
    // The providers are read in constructor order: repository, download tracker, then network
    // manager. If one throws, the providers after it are not read.
    return newInstance(classesRepositoryProvider.get(), downloadTrackerManagerProvider.get(), networkManagerProvider.get());
  }

  public static LessonResolver_Factory create(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ExoDownloadTrackerManager> downloadTrackerManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LessonResolver_Factory(classesRepositoryProvider, downloadTrackerManagerProvider, networkManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a resolver without going through the
   * providers.
   */
  public static LessonResolver newInstance(ClassesRepository classesRepository,
      ExoDownloadTrackerManager downloadTrackerManager, NetworkManager networkManager) {
    return new LessonResolver(classesRepository, downloadTrackerManager, networkManager);
  }
}
