package tv.standard.nebula.content.search.view.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance shared by all callers, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
