package tv.standard.nebula.videos.channel.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey on binds and to ChannelViewModel's fully qualified
      // name. Renaming or moving the class without updating both separates the key from its
      // binding.
      return "tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }
}
