package tv.standard.nebula.podcasts.browse.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(BrowsePodcastsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs. JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
