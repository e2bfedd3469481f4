/*
 * Builds ClassesHomeViewModel objects by pairing an initial state from the caller with a
 * ClassesRepository taken from a provider. The get method draws the repository and passes both
 * values to newInstance, which calls the constructor. Code that already holds a repository can
 * call newInstance directly and skip the provider.
 */
package tv.standard.nebula.classes.home.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;

public final class ClassesHomeViewModel_Factory {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  public ClassesHomeViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
  }

  /**
   * The provider is asked again on each call, so each view model gets whatever repository the
   * binding returns at that moment.
   */
  public ClassesHomeViewModel get(ClassesHomeState initialState) {
    return newInstance(initialState, classesRepositoryProvider.get());
  }

  public static ClassesHomeViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider) {
    return new ClassesHomeViewModel_Factory(classesRepositoryProvider);
  }

  public static ClassesHomeViewModel newInstance(ClassesHomeState initialState,
      ClassesRepository classesRepository) {
    return new ClassesHomeViewModel(initialState, classesRepository);
  }
}
