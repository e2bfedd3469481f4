package tv.standard.nebula.content.search.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPodcastsViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private SearchPodcastsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides; renaming the view model
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.search.view.viewmodels.SearchPodcastsViewModel")
    public abstract ViewModel binds(SearchPodcastsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.search.view.viewmodels.SearchPodcastsViewModel";
    }
  }
}
