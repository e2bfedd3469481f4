package tv.standard.nebula.videos.playlist.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules; the private constructor prevents instances.
 */
public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule exactly. Renaming or moving
     * CategoryViewModel means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.playlist.view.viewmodels.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Fully qualified class name; it must match the StringKey above character for character.
      return "tv.standard.nebula.videos.playlist.view.viewmodels.CategoryViewModel";
    }
  }
}
