package tv.standard.nebula.settings.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string returned by KeyModule.provide. Both must follow any move
     * or rename of ChangePasswordViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.settings.view.viewmodels.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The fully qualified class name as a literal; it is not derived from the class, so it will
      // not update itself.
      return "tv.standard.nebula.settings.view.viewmodels.ChangePasswordViewModel";
    }
  }
}
