/*
 * Builds ClassLessonsViewModel from a ClassLessonsState the caller supplies, plus three
 * dependencies read from providers: a classes repository, an auth manager and a preference
 * manager. get takes the state, reads each provider once, and hands all four to newInstance, which
 * calls the constructor, so each call yields a new view model. ClassLessonsViewModel_Factory_Impl
 * puts this class behind ClassLessonsViewModel.Factory.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class ClassLessonsViewModel_Factory {
  private final Provider<ClassesRepository> classesRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ClassLessonsViewModel_Factory(Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public ClassLessonsViewModel get(ClassLessonsState state) {
    return newInstance(state, classesRepositoryProvider.get(), authManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static ClassLessonsViewModel_Factory create(
      Provider<ClassesRepository> classesRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ClassLessonsViewModel_Factory(classesRepositoryProvider, authManagerProvider, preferenceManagerProvider);
  }

  /**
   * The state comes first and the rest follow the constructor's order; callers who already hold
   * the three dependencies can call this directly and skip the providers.
   */
  public static ClassLessonsViewModel newInstance(ClassLessonsState state,
      ClassesRepository classesRepository, AuthManager authManager,
      PreferenceManager preferenceManager) {
    return new ClassLessonsViewModel(state, classesRepository, authManager, preferenceManager);
  }
}
