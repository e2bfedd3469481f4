/*
 * Gives Dagger KeyModule's true entry: get() boxes what the static provide() returns, and since
 * the factory keeps no state, one instance is enough.
 */
package tv.standard.nebula.auth.subscription.view.viewmodels;

import dagger.internal.Factory;

public final class SubscriptionWallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionWallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionWallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call only, so the one shared instance is
   * built lazily and without a lock.
   */
  private static final class InstanceHolder {
    private static final SubscriptionWallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionWallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
