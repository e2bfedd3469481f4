package tv.standard.nebula.videos.download.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadsViewModel_HiltModules {
  private DownloadsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be identical to the string from KeyModule.provide(). Both use the class's fully
     * qualified name and must change together.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel")
    public abstract ViewModel binds(DownloadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel";
    }
  }
}
