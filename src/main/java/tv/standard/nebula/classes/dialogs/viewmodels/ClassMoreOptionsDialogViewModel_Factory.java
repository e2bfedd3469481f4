/*
 * Creates ClassMoreOptionsDialogViewModel instances for Dagger from providers of a
 * ClassesDownloadsRepository, a ClassesRepository and an AuthManager. get() resolves all three at
 * call time and passes them by position through newInstance to the constructor. create() only
 * stores the providers, so building the factory does no work and touches none of the dependencies.
 */
package tv.standard.nebula.classes.dialogs.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository;

public final class ClassMoreOptionsDialogViewModel_Factory implements Factory<ClassMoreOptionsDialogViewModel> {
  private final Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider;

  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ClassMoreOptionsDialogViewModel_Factory(
      Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.exoDownloadsRepositoryProvider = exoDownloadsRepositoryProvider;
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ClassMoreOptionsDialogViewModel get() {
    // Every call builds a new view model. Its dependencies are fetched in constructor order:
    // downloads repository, classes repository, then auth manager. If one provider throws, no view
    // model is made and the providers after it are not read.
    return newInstance(exoDownloadsRepositoryProvider.get(), classesRepositoryProvider.get(), authManagerProvider.get());
  }

  public static ClassMoreOptionsDialogViewModel_Factory create(
      Provider<ClassesDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ClassMoreOptionsDialogViewModel_Factory(exoDownloadsRepositoryProvider, classesRepositoryProvider, authManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly. The
   * arguments reach the constructor in the same order they are listed here.
   */
  public static ClassMoreOptionsDialogViewModel newInstance(
      ClassesDownloadsRepository exoDownloadsRepository, ClassesRepository classesRepository,
      AuthManager authManager) {
    return new ClassMoreOptionsDialogViewModel(exoDownloadsRepository, classesRepository, authManager);
  }
}
