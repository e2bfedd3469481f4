/*
 * Creates LessonsListViewModel objects by combining a LessonsState from the caller with a
 * ClassesRepository taken from a provider. The get method resolves the repository and delegates to
 * newInstance. The static newInstance can also be used on its own when the caller already has a
 * repository.
 */
package tv.standard.nebula.classes.lessons.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;

public final class LessonsListViewModel_Factory {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  public LessonsListViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
  }

  /**
   * The repository is fetched from the provider on every call instead of being cached in this
   * factory.
   */
  public LessonsListViewModel get(LessonsState initialState) {
    return newInstance(initialState, classesRepositoryProvider.get());
  }

  public static LessonsListViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider) {
    return new LessonsListViewModel_Factory(classesRepositoryProvider);
  }

  public static LessonsListViewModel newInstance(LessonsState initialState,
      ClassesRepository classesRepository) {
    return new LessonsListViewModel(initialState, classesRepository);
  }
}
