/*
 * Adapts LessonsListViewModel_Factory to the LessonsListViewModel.Factory interface. Callers
 * supply only a LessonsState, and the delegate supplies the repository.
 */
package tv.standard.nebula.classes.lessons.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LessonsListViewModel_Factory_Impl implements LessonsListViewModel.Factory {
  private final LessonsListViewModel_Factory delegateFactory;

  LessonsListViewModel_Factory_Impl(LessonsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LessonsListViewModel create(LessonsState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory returns this single adapter from every get, so every consumer of the Provider
   * shares it.
   */
  public static Provider<LessonsListViewModel.Factory> create(
      LessonsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LessonsListViewModel_Factory_Impl(delegateFactory));
  }
}
