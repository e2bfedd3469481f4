/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes its true result, and create()
 * returns one shared instance, since the factory holds no state.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

public final class ChannelMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ChannelMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
