package tv.standard.nebula.content.featured.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeroViewModel_HiltModules {
  private HeroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide. Moving or renaming HeroViewModel
     * requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.featured.view.viewmodels.HeroViewModel")
    public abstract ViewModel binds(HeroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.featured.view.viewmodels.HeroViewModel";
    }
  }
}
