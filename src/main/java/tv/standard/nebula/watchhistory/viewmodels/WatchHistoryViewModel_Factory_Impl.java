/*
 * Adapts WatchHistoryViewModel_Factory to the WatchHistoryViewModel.Factory interface, so
 * create(state) simply forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so every request for the Provider yields that same adapter.
 */
package tv.standard.nebula.watchhistory.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WatchHistoryViewModel_Factory_Impl implements WatchHistoryViewModel.Factory {
  private final WatchHistoryViewModel_Factory delegateFactory;

  WatchHistoryViewModel_Factory_Impl(WatchHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WatchHistoryViewModel create(WatchHistoryState state) {
    return delegateFactory.get(state);
  }

  public static Provider<WatchHistoryViewModel.Factory> create(
      WatchHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WatchHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
