/*
 * Lets code that holds ClassLessonsViewModel.Factory build a ClassLessonsViewModel from an initial
 * state alone; create forwards that state to the delegate factory, which supplies the remaining
 * dependencies.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassLessonsViewModel_Factory_Impl implements ClassLessonsViewModel.Factory {
  private final ClassLessonsViewModel_Factory delegateFactory;

  ClassLessonsViewModel_Factory_Impl(ClassLessonsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassLessonsViewModel create(ClassLessonsState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one Impl in a Provider that returns that same Impl each time.
   */
  public static Provider<ClassLessonsViewModel.Factory> create(
      ClassLessonsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassLessonsViewModel_Factory_Impl(delegateFactory));
  }
}
