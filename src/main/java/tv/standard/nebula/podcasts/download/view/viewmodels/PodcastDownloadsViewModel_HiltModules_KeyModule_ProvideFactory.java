/*
 * Supplies the key-set boolean from KeyModule.provide, boxing it in get(); create returns one
 * shared factory instance.
 */
package tv.standard.nebula.podcasts.download.view.viewmodels;

import dagger.internal.Factory;

public final class PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastDownloadsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily and once, with class initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
