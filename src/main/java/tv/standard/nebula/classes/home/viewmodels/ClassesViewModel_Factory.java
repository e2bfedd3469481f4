/*
 * Builds ClassesViewModel objects from an initial state given by the caller and a
 * ClassesRepository drawn from a provider. The get method fetches the repository and forwards both
 * values to newInstance. The newInstance method is the single place that calls the constructor.
 */
package tv.standard.nebula.classes.home.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;

public final class ClassesViewModel_Factory {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  public ClassesViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
  }

  /**
   * Each call asks the provider afresh, so the repository is resolved per view model rather than
   * once per factory.
   */
  public ClassesViewModel get(ClassesState initialState) {
    return newInstance(initialState, classesRepositoryProvider.get());
  }

  public static ClassesViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider) {
    return new ClassesViewModel_Factory(classesRepositoryProvider);
  }

  public static ClassesViewModel newInstance(ClassesState initialState,
      ClassesRepository classesRepository) {
    return new ClassesViewModel(initialState, classesRepository);
  }
}
