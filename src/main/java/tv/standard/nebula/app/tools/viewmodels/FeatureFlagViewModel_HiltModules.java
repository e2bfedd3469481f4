package tv.standard.nebula.app.tools.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureFlagViewModel_HiltModules {
  private FeatureFlagViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly. Renaming or moving
      // FeatureFlagViewModel means updating both strings together.
      return "tv.standard.nebula.app.tools.viewmodels.FeatureFlagViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.app.tools.viewmodels.FeatureFlagViewModel")
    public abstract ViewModel binds(FeatureFlagViewModel vm);
  }
}
