/*
 * Implements PlayerV2ViewModel.Factory by passing each PlayerState to
 * PlayerV2ViewModel_Factory.get, which builds the view model; the static create wraps one such
 * factory as a Provider.
 */
package tv.nebula.player.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayerV2ViewModel_Factory_Impl implements PlayerV2ViewModel.Factory {
  private final PlayerV2ViewModel_Factory delegateFactory;

  PlayerV2ViewModel_Factory_Impl(PlayerV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerV2ViewModel create(PlayerState state) {
    return delegateFactory.get(state);
  }

  public static Provider<PlayerV2ViewModel.Factory> create(
      PlayerV2ViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one instance on every get(), so all injection sites share it.
    return InstanceFactory.create(new PlayerV2ViewModel_Factory_Impl(delegateFactory));
  }
}
