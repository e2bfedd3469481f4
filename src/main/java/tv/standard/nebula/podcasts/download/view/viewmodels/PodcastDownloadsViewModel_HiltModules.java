package tv.standard.nebula.podcasts.download.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Two modules register the view model under its fully qualified class name.
 */
public final class PodcastDownloadsViewModel_HiltModules {
  private PodcastDownloadsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule. Renaming or moving the class means updating
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.podcasts.download.view.viewmodels.PodcastDownloadsViewModel")
    public abstract ViewModel binds(PodcastDownloadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.podcasts.download.view.viewmodels.PodcastDownloadsViewModel";
    }
  }
}
