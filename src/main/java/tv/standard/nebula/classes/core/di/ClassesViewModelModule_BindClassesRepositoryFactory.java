/*
 * Builds the ClassesRepository from seven collaborators: the local classes DAO, the classes and
 * featured network APIs, the downloads DAO, the preference manager, the download tracker and the
 * streaming repository. get() draws one of each from its providers in parameter order and forwards
 * them to ClassesViewModelModule's bindClassesRepository. The static overload does the same for
 * callers that hold the objects directly. The factory keeps no state beyond the seven providers,
 * so each get() returns whatever the module method returns for that call.
 */
package tv.standard.nebula.classes.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao;
import tv.standard.nebula.classesShared.core.ClassesApi;
import tv.standard.nebula.classesShared.core.local.ClassesDao;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.core.domain.repositories.StreamingRepository;
import tv.standard.nebula.data.remote.api.FeaturedApi;

/**
 * ClassesViewModelModule is a Kotlin object, so bindClassesRepository is called on its INSTANCE;
 * the factory holds only the providers of the method's arguments.
 */
public final class ClassesViewModelModule_BindClassesRepositoryFactory implements Factory<ClassesRepository> {
  /**
   * All seven providers are set once in the constructor and never replaced. Their order here
   * matches the parameter order of bindClassesRepository.
   */
  private final Provider<ClassesDao> daoProvider;

  private final Provider<ClassesApi> apiProvider;

  private final Provider<FeaturedApi> featuredApiProvider;

  private final Provider<ClassDownloadsDao> classDownloadsDaoProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  private final Provider<StreamingRepository> streamingRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no collaborator is built
   * until get() runs.
   */
  public ClassesViewModelModule_BindClassesRepositoryFactory(Provider<ClassesDao> daoProvider,
      Provider<ClassesApi> apiProvider, Provider<FeaturedApi> featuredApiProvider,
      Provider<ClassDownloadsDao> classDownloadsDaoProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.featuredApiProvider = featuredApiProvider;
    this.classDownloadsDaoProvider = classDownloadsDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.streamingRepositoryProvider = streamingRepositoryProvider;
  }

  @Override
  public ClassesRepository get() {
    // The providers are called left to right. If an early one fails, for example the DAO provider,
    // the later ones, up to the streaming repository, are never asked.
    return bindClassesRepository(daoProvider.get(), apiProvider.get(), featuredApiProvider.get(), classDownloadsDaoProvider.get(), preferenceManagerProvider.get(), trackerManagerProvider.get(), streamingRepositoryProvider.get());
  }

  public static ClassesViewModelModule_BindClassesRepositoryFactory create(Provider<ClassesDao> daoProvider,
      Provider<ClassesApi> apiProvider, Provider<FeaturedApi> featuredApiProvider,
      Provider<ClassDownloadsDao> classDownloadsDaoProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ExoDownloadTrackerManager> trackerManagerProvider,
      Provider<StreamingRepository> streamingRepositoryProvider) {
    return new ClassesViewModelModule_BindClassesRepositoryFactory(daoProvider, apiProvider, featuredApiProvider, classDownloadsDaoProvider, preferenceManagerProvider, trackerManagerProvider, streamingRepositoryProvider);
  }

  public static ClassesRepository bindClassesRepository(ClassesDao dao, ClassesApi api,
      FeaturedApi featuredApi, ClassDownloadsDao classDownloadsDao,
      PreferenceManager preferenceManager, ExoDownloadTrackerManager trackerManager,
      StreamingRepository streamingRepository) {
    // A null from the module is rejected here with a NullPointerException, so code that receives
    // this repository can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(ClassesViewModelModule.INSTANCE.bindClassesRepository(dao, api, featuredApi, classDownloadsDao, preferenceManager, trackerManager, streamingRepository));
  }
}
