/*
 * Supplies the ClassesDownloadsRepository that links the download manager to the classes data.
 * get() takes a download manager, the downloads DAO, the download service bridge, the
 * ClassesRepository, the classes DAO and the preference manager from six providers. It passes them
 * to DownloadsModule's provideExoClassesDownloadsRepository. The static method lets a caller with
 * these objects in hand skip the providers. Both paths reject a null result.
 */
package tv.standard.nebula.classes.downloads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao;
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository;
import tv.standard.nebula.classesShared.core.local.ClassesDao;
import tv.standard.nebula.content.DownloadServiceBridge;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

/**
 * DownloadsModule is a Kotlin object, so provideExoClassesDownloadsRepository is called on its
 * INSTANCE; the factory holds only the providers of the method's arguments.
 */
public final class DownloadsModule_ProvideExoClassesDownloadsRepositoryFactory implements Factory<ClassesDownloadsRepository> {
  /**
   * The six providers are stored as given and are only asked for values inside get().
   */
  private final Provider<ExoDownloadManager> exoDownloadManagerProvider;

  private final Provider<ClassDownloadsDao> classDownloadsDaoProvider;

  private final Provider<DownloadServiceBridge> lessonDownloadServiceBridgeProvider;

  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<ClassesDao> classesDaoProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * No provider is called here, so the factory can be constructed before any of the six objects
   * exists.
   */
  public DownloadsModule_ProvideExoClassesDownloadsRepositoryFactory(Provider<ExoDownloadManager> exoDownloadManagerProvider,
      Provider<ClassDownloadsDao> classDownloadsDaoProvider,
      Provider<DownloadServiceBridge> lessonDownloadServiceBridgeProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ClassesDao> classesDaoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
    this.classDownloadsDaoProvider = classDownloadsDaoProvider;
    this.lessonDownloadServiceBridgeProvider = lessonDownloadServiceBridgeProvider;
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.classesDaoProvider = classesDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ClassesDownloadsRepository get() {
    // The providers are called left to right. If the download manager provider throws, the DAO
    // provider and every later provider are never asked.
    return provideExoClassesDownloadsRepository(exoDownloadManagerProvider.get(), classDownloadsDaoProvider.get(), lessonDownloadServiceBridgeProvider.get(), classesRepositoryProvider.get(), classesDaoProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * create() is a plain static wrapper around the constructor and takes the same arguments in the
   * same order.
   */
  public static DownloadsModule_ProvideExoClassesDownloadsRepositoryFactory create(Provider<ExoDownloadManager> exoDownloadManagerProvider,
      Provider<ClassDownloadsDao> classDownloadsDaoProvider,
      Provider<DownloadServiceBridge> lessonDownloadServiceBridgeProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<ClassesDao> classesDaoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DownloadsModule_ProvideExoClassesDownloadsRepositoryFactory(exoDownloadManagerProvider, classDownloadsDaoProvider, lessonDownloadServiceBridgeProvider, classesRepositoryProvider, classesDaoProvider, preferenceManagerProvider);
  }

  public static ClassesDownloadsRepository provideExoClassesDownloadsRepository(ExoDownloadManager exoDownloadManager,
      ClassDownloadsDao classDownloadsDao, DownloadServiceBridge lessonDownloadServiceBridge,
      ClassesRepository classesRepository, ClassesDao classesDao,
      PreferenceManager preferenceManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so an
    // injected downloads repository is never null.
    return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.provideExoClassesDownloadsRepository(exoDownloadManager, classDownloadsDao, lessonDownloadServiceBridge, classesRepository, classesDao, preferenceManager));
  }
}
