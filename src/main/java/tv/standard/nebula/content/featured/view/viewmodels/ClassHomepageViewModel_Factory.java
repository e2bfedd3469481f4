/*
 * Builds a ClassHomepageViewModel from a ClassesRepository taken from the stored provider. get()
 * reads the provider on each call and passes the result to newInstance, which only calls the
 * constructor. create() is a static shortcut for the constructor.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;

public final class ClassHomepageViewModel_Factory implements Factory<ClassHomepageViewModel> {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  public ClassHomepageViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
  }

  @Override
  public ClassHomepageViewModel get() {
    return newInstance(classesRepositoryProvider.get());
  }

  public static ClassHomepageViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider) {
    return new ClassHomepageViewModel_Factory(classesRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a provider.
   */
  public static ClassHomepageViewModel newInstance(ClassesRepository classesRepository) {
    return new ClassHomepageViewModel(classesRepository);
  }
}
