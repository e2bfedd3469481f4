package tv.standard.nebula.videos.channel.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchandiseViewModel_HiltModules {
  private MerchandiseViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey on binds and to MerchandiseViewModel's fully
      // qualified name. If only one of them changes, the key no longer matches its binding.
      return "tv.standard.nebula.videos.channel.view.viewmodels.MerchandiseViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.videos.channel.view.viewmodels.MerchandiseViewModel")
    public abstract ViewModel binds(MerchandiseViewModel vm);
  }
}
