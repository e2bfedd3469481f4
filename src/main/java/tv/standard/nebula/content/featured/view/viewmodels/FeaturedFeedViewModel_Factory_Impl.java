/*
 * Adapts FeaturedFeedViewModel_Factory to the FeaturedFeedViewModel.Factory interface, where
 * create(initialState) forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so that provider returns the same adapter every time.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeaturedFeedViewModel_Factory_Impl implements FeaturedFeedViewModel.Factory {
  private final FeaturedFeedViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside this package an adapter is obtained only through the static
   * create.
   */
  FeaturedFeedViewModel_Factory_Impl(FeaturedFeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeaturedFeedViewModel create(FeaturedPagesState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<FeaturedFeedViewModel.Factory> create(
      FeaturedFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeaturedFeedViewModel_Factory_Impl(delegateFactory));
  }
}
