/*
 * Presents ClassesViewModel_Factory as a ClassesViewModel.Factory, so callers give only a
 * ClassesState and the delegate supplies the repository.
 */
package tv.standard.nebula.classes.home.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassesViewModel_Factory_Impl implements ClassesViewModel.Factory {
  private final ClassesViewModel_Factory delegateFactory;

  ClassesViewModel_Factory_Impl(ClassesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassesViewModel create(ClassesState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one adapter instance, and InstanceFactory hands back that same object from every get.
   */
  public static Provider<ClassesViewModel.Factory> create(
      ClassesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassesViewModel_Factory_Impl(delegateFactory));
  }
}
