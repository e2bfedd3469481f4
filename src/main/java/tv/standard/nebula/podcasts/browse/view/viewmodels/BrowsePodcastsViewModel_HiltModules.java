package tv.standard.nebula.podcasts.browse.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that list BrowsePodcastsViewModel among the ViewModels the Hilt ViewModel
 * factory can create.
 */
public final class BrowsePodcastsViewModel_HiltModules {
  private BrowsePodcastsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly. Renaming or moving the ViewModel class
      // means updating both strings together.
      return "tv.standard.nebula.podcasts.browse.view.viewmodels.BrowsePodcastsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to the map under the same class-name key that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.podcasts.browse.view.viewmodels.BrowsePodcastsViewModel")
    public abstract ViewModel binds(BrowsePodcastsViewModel vm);
  }
}
