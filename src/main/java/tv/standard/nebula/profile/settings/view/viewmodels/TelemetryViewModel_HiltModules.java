package tv.standard.nebula.profile.settings.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TelemetryViewModel_HiltModules {
  private TelemetryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string in KeyModule.provide, or the two registrations
     * no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.profile.settings.view.viewmodels.TelemetryViewModel")
    public abstract ViewModel binds(TelemetryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the fully qualified name of TelemetryViewModel as a literal, so a rename needs
      // updating here by hand.
      return "tv.standard.nebula.profile.settings.view.viewmodels.TelemetryViewModel";
    }
  }
}
