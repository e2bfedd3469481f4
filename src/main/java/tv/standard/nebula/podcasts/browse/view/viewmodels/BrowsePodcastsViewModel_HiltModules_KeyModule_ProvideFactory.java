/*
 * Supplies the true value that KeyModule contributes, delegating provide() to KeyModule.provide()
 * without any state of its own.
 */
package tv.standard.nebula.podcasts.browse.view.viewmodels;

import dagger.internal.Factory;

public final class BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in InstanceHolder, so it is created at the first create() call and
    // shared after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowsePodcastsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowsePodcastsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
