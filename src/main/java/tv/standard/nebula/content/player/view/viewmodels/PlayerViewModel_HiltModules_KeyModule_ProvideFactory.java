/*
 * Provides the boolean true that KeyModule registers for PlayerViewModel, using one shared factory
 * instance held in a lazily loaded holder class.
 */
package tv.standard.nebula.content.player.view.viewmodels;

import dagger.internal.Factory;

public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first call to create, and JVM class initialisation
   * makes sure exactly one INSTANCE exists across threads.
   */
  private static final class InstanceHolder {
    private static final PlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
