package tv.standard.nebula.profile.settings.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the same string that KeyModule.provide returns. Moving or renaming
     * SettingsViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the fully qualified class name, kept as a literal so it must follow any rename by
      // hand.
      return "tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel";
    }
  }
}
