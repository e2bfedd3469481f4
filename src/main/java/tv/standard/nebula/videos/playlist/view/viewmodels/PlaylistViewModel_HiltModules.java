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
public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule exactly. Renaming or moving
     * PlaylistViewModel means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.playlist.view.viewmodels.PlaylistViewModel")
    public abstract ViewModel binds(PlaylistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Fully qualified class name; it must match the StringKey above character for character.
      return "tv.standard.nebula.videos.playlist.view.viewmodels.PlaylistViewModel";
    }
  }
}
