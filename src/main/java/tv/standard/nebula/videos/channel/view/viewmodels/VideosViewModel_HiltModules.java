package tv.standard.nebula.videos.channel.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match KeyModule.provide() exactly. Both spell out the class's full name,
     * so a package move or rename must change both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.channel.view.viewmodels.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.videos.channel.view.viewmodels.VideosViewModel";
    }
  }
}
