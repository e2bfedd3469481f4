package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.lib.domain.MediaResolver;

/**
 * Exposes the player's MediaResolver type, while HiltVideoModule chooses the concrete object.
 */
public final class HiltVideoModule_ProvideMediaResolverFactory implements Factory<MediaResolver> {
  private final Provider<ExoDownloadTrackerManager> trackerManagerProvider;

  public HiltVideoModule_ProvideMediaResolverFactory(
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public MediaResolver get() {
    return provideMediaResolver(trackerManagerProvider.get());
  }

  public static HiltVideoModule_ProvideMediaResolverFactory create(
      Provider<ExoDownloadTrackerManager> trackerManagerProvider) {
    return new HiltVideoModule_ProvideMediaResolverFactory(trackerManagerProvider);
  }

  /**
   * Can be called without a factory instance but is still null-checked, so the module method must
   * always return a value.
   */
  public static MediaResolver provideMediaResolver(ExoDownloadTrackerManager trackerManager) {
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideMediaResolver(trackerManager));
  }
}
