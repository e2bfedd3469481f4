package tv.standard.nebula.content.cast.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CastViewModel_HiltModules {
  private CastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide exactly. If they differ, a lookup by
     * that key will not find this view model.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.cast.viewmodels.CastViewModel")
    public abstract ViewModel binds(CastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.cast.viewmodels.CastViewModel";
    }
  }
}
