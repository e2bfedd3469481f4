/*
 * Wraps PodcastMoreOptionsViewModel's KeyModule.provide() as a Factory<Boolean>. get() boxes its
 * true result, and create() returns one shared, stateless instance.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

public final class PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
