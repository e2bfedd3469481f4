package tv.standard.nebula.videos.browse.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseViewModel_HiltModules {
  private BrowseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the value KeyModule returns exactly, or this binding cannot be
     * found under that name.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.browse.view.viewmodels.BrowseViewModel")
    public abstract ViewModel binds(BrowseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of known view model keys so the binding above is looked
     * up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.videos.browse.view.viewmodels.BrowseViewModel";
    }
  }
}
