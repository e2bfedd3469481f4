/*
 * Adapts FeaturedPagesViewModel_Factory to the FeaturedPagesViewModel.Factory interface, where
 * create(initialState) forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so that provider returns this same adapter each time.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeaturedPagesViewModel_Factory_Impl implements FeaturedPagesViewModel.Factory {
  private final FeaturedPagesViewModel_Factory delegateFactory;

  FeaturedPagesViewModel_Factory_Impl(FeaturedPagesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeaturedPagesViewModel create(FeaturedPageState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<FeaturedPagesViewModel.Factory> create(
      FeaturedPagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeaturedPagesViewModel_Factory_Impl(delegateFactory));
  }
}
