/*
 * Implements ClassSubscriptionViewModel.Factory by forwarding each create call's initial state to
 * ClassSubscriptionViewModel_Factory, which pairs it with a plans repository and builds the view
 * model.
 */
package tv.standard.nebula.classes.classdetail.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassSubscriptionViewModel_Factory_Impl implements ClassSubscriptionViewModel.Factory {
  private final ClassSubscriptionViewModel_Factory delegateFactory;

  ClassSubscriptionViewModel_Factory_Impl(ClassSubscriptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassSubscriptionViewModel create(ClassesSubscriptionState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * The static create returns a Provider of the interface rather than an Impl, and that provider
   * yields the same Impl every time.
   */
  public static Provider<ClassSubscriptionViewModel.Factory> create(
      ClassSubscriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassSubscriptionViewModel_Factory_Impl(delegateFactory));
  }
}
