package tv.standard.nebula.iap.signup.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map keyed by its fully qualified class name. This key must
     * equal the string that KeyModule supplies.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.iap.signup.view.viewmodels.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class name to a set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.iap.signup.view.viewmodels.RegisterViewModel";
    }
  }
}
