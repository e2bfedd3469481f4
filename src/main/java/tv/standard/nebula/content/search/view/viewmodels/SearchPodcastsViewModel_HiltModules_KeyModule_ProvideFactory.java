/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean that always yields true, the marker
 * that puts SearchPodcastsViewModel in Hilt's view model key set.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.Factory;

public final class SearchPodcastsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchPodcastsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPodcastsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off building the one shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SearchPodcastsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPodcastsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
