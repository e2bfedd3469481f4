package tv.standard.nebula.podcasts.download.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model's key string. It holds no state, so one shared instance serves every
 * caller.
 */
public final class PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(PodcastDownloadsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastDownloadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
