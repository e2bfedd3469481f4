package tv.standard.ui.theme.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Dagger modules for the ViewModel.
 */
public final class ChangeThemeViewModel_HiltModules {
  private ChangeThemeViewModel_HiltModules() {
  }

  /**
   * Exposes the ViewModel's key string.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; both name the same ViewModel entry.
      return "tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel";
    }
  }

  /**
   * Binds the multibinding key with the ViewModel implementation.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ChangeThemeViewModel into the ViewModel map under its class name; renaming the class
     * needs both strings updated.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel")
    public abstract ViewModel binds(ChangeThemeViewModel changeThemeViewModel);
  }
}
