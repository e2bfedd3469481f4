package tv.standard.nebula.settings.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must be identical, or the two bindings stop
     * describing the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.settings.view.viewmodels.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The fully qualified class name as a literal, which must be edited by hand after a rename.
      return "tv.standard.nebula.settings.view.viewmodels.DeleteAccountViewModel";
    }
  }
}
