package tv.standard.nebula.settings.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateEmailViewModel_HiltModules {
  private UpdateEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule.provide. Moving or renaming
     * UpdateEmailViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.settings.view.viewmodels.UpdateEmailViewModel")
    public abstract ViewModel binds(UpdateEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The fully qualified class name written as a literal, so it does not follow a rename on its
      // own.
      return "tv.standard.nebula.settings.view.viewmodels.UpdateEmailViewModel";
    }
  }
}
