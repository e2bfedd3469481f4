/*
 * Builds ClassDetailViewModel from a state the caller passes in, plus a repository and an auth
 * manager taken from providers. Because get needs that state argument, this class does not
 * implement Factory; ClassDetailViewModel_Factory_Impl wraps it behind
 * ClassDetailViewModel.Factory.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;

public final class ClassDetailViewModel_Factory {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ClassDetailViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * The providers are read on every call and newInstance always calls the constructor, so each
   * state yields its own view model.
   */
  public ClassDetailViewModel get(ClassDetailState state) {
    return newInstance(state, classesRepositoryProvider.get(), authManagerProvider.get());
  }

  public static ClassDetailViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ClassDetailViewModel_Factory(classesRepositoryProvider, authManagerProvider);
  }

  public static ClassDetailViewModel newInstance(ClassDetailState state,
      ClassesRepository classesRepository, AuthManager authManager) {
    return new ClassDetailViewModel(state, classesRepository, authManager);
  }
}
