package tv.standard.nebula.podcasts.content.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpisodePlayerViewModel_HiltModules {
  private EpisodePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the view model's full class name. KeyModule repeats the same string,
     * so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.podcasts.content.view.viewmodels.EpisodePlayerViewModel")
    public abstract ViewModel binds(EpisodePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.podcasts.content.view.viewmodels.EpisodePlayerViewModel";
    }
  }
}
