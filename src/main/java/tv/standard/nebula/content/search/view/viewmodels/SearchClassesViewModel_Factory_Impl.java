/*
 * Adapts SearchClassesViewModel_Factory to the SearchClassesViewModel.Factory interface. Callers
 * supply only the initial state, and the repository still comes from the delegate's provider.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchClassesViewModel_Factory_Impl implements SearchClassesViewModel.Factory {
  private final SearchClassesViewModel_Factory delegateFactory;

  SearchClassesViewModel_Factory_Impl(SearchClassesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchClassesViewModel create(SearchClassesState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SearchClassesViewModel.Factory> create(
      SearchClassesViewModel_Factory delegateFactory) {
    // The returned Provider always hands back this one Impl object.
    return InstanceFactory.create(new SearchClassesViewModel_Factory_Impl(delegateFactory));
  }
}
