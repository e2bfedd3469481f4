/*
 * Builds ClassDownloadsViewModel instances from a ClassDownloadsState given by the caller plus a
 * ClassesDownloadsRepository taken from a provider. Because get needs that runtime argument, this
 * class does not implement Factory. ClassDownloadsViewModel_Factory_Impl forwards create(state)
 * calls to get(state).
 */
package tv.standard.nebula.downloads.classes.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository;

public final class ClassDownloadsViewModel_Factory {
  private final Provider<ClassesDownloadsRepository> classesDownloadsRepositoryProvider;

  public ClassDownloadsViewModel_Factory(
      Provider<ClassesDownloadsRepository> classesDownloadsRepositoryProvider) {
    this.classesDownloadsRepositoryProvider = classesDownloadsRepositoryProvider;
  }

  /**
   * Only the repository comes from the provider, read once per call; the state is passed through
   * unchanged.
   */
  public ClassDownloadsViewModel get(ClassDownloadsState state) {
    return newInstance(state, classesDownloadsRepositoryProvider.get());
  }

  public static ClassDownloadsViewModel_Factory create(
      Provider<ClassesDownloadsRepository> classesDownloadsRepositoryProvider) {
    return new ClassDownloadsViewModel_Factory(classesDownloadsRepositoryProvider);
  }

  public static ClassDownloadsViewModel newInstance(ClassDownloadsState state,
      ClassesDownloadsRepository classesDownloadsRepository) {
    return new ClassDownloadsViewModel(state, classesDownloadsRepository);
  }
}
