/*
 * Exposes KeyModule.provide's value for EpisodePlayerViewModel, which is always true, as a Dagger
 * Factory of Boolean. create returns the one instance held by InstanceHolder, which the JVM
 * initialises lazily. get and the static provide only delegate.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.Factory;

public final class EpisodePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodePlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EpisodePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
