/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean that always returns true, marking
 * SearchVideosViewModel as a key that Hilt's view model factory handles.
 */
package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.Factory;

public final class SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same stateless instance from the holder.
   */
  public static SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchVideosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
