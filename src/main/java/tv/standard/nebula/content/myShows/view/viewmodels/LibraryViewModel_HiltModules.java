package tv.standard.nebula.content.myShows.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal both LibraryViewModel's fully qualified name and the string in
     * KeyModule. The view model is looked up by this key.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel")
    public abstract ViewModel binds(LibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the set of view model names, next to the map binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel";
    }
  }
}
