/*
 * Adapts ClassesHomeViewModel_Factory to the ClassesHomeViewModel.Factory interface. Callers pass
 * only the initial state, and the delegate supplies the repository.
 */
package tv.standard.nebula.classes.home.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassesHomeViewModel_Factory_Impl implements ClassesHomeViewModel.Factory {
  private final ClassesHomeViewModel_Factory delegateFactory;

  ClassesHomeViewModel_Factory_Impl(ClassesHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassesHomeViewModel create(ClassesHomeState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory returns the same wrapped adapter on every get, so all consumers share one
   * Factory object.
   */
  public static Provider<ClassesHomeViewModel.Factory> create(
      ClassesHomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassesHomeViewModel_Factory_Impl(delegateFactory));
  }
}
