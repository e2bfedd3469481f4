/*
 * Adapts ClassDetailViewModel_Factory to the ClassDetailViewModel.Factory interface: create passes
 * the caller's initial state to the delegate's get, which adds the repository and auth manager
 * from providers.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassDetailViewModel_Factory_Impl implements ClassDetailViewModel.Factory {
  private final ClassDetailViewModel_Factory delegateFactory;

  ClassDetailViewModel_Factory_Impl(ClassDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassDetailViewModel create(ClassDetailState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory hands back this one Impl on every get.
   */
  public static Provider<ClassDetailViewModel.Factory> create(ClassDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassDetailViewModel_Factory_Impl(delegateFactory));
  }
}
