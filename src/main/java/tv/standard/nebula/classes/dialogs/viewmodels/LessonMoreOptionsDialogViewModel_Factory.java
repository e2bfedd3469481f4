package tv.standard.nebula.classes.dialogs.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.classes.core.repositories.LessonEngagementRepository;
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository;

/**
 * Creates LessonMoreOptionsDialogViewModel instances for Dagger from four providers: a
 * ClassesDownloadsRepository, a ClassesRepository, a LessonEngagementRepository and an
 * AuthManager. get() resolves all four when it is called and passes them by position through
 * newInstance to the constructor. create() only stores the providers, so nothing is resolved until
 * a view model is requested.
 */
public final class LessonMoreOptionsDialogViewModel_Factory implements Factory<LessonMoreOptionsDialogViewModel> {
  private final Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider;

  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<LessonEngagementRepository> lessonEngagementRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LessonMoreOptionsDialogViewModel_Factory(
      Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<LessonEngagementRepository> lessonEngagementRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.exoDownloadsRepositoryProvider = exoDownloadsRepositoryProvider;
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.lessonEngagementRepositoryProvider = lessonEngagementRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LessonMoreOptionsDialogViewModel get() {
    // Every call builds a new view model. Dependencies are read in constructor order: downloads
    // repository, classes repository, engagement repository, then auth manager. A provider that
    // throws stops creation before any later provider is read, and no view model is returned.
    return newInstance(exoDownloadsRepositoryProvider.get(), classesRepositoryProvider.get(), lessonEngagementRepositoryProvider.get(), authManagerProvider.get());
  }

  public static LessonMoreOptionsDialogViewModel_Factory create(
      Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<LessonEngagementRepository> lessonEngagementRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new LessonMoreOptionsDialogViewModel_Factory(exoDownloadsRepositoryProvider, classesRepositoryProvider, lessonEngagementRepositoryProvider, authManagerProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, bypassing the
   * providers. Any change to the constructor's parameter list has to be matched here and in get().
   */
  public static LessonMoreOptionsDialogViewModel newInstance(
      ClassesDownloadsRepository exoDownloadsRepository, ClassesRepository classesRepository,
      LessonEngagementRepository lessonEngagementRepository, AuthManager authManager) {
    return new LessonMoreOptionsDialogViewModel(exoDownloadsRepository, classesRepository, lessonEngagementRepository, authManager);
  }
}
