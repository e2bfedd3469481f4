package tv.standard.nebula.classes.dialogs.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model for lookup by string key. The key in BindsModule and the string from
 * KeyModule must be identical, and both equal the class's fully qualified name.
 */
public final class ClassMoreOptionsDialogViewModel_HiltModules {
  private ClassMoreOptionsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.classes.dialogs.viewmodels.ClassMoreOptionsDialogViewModel")
    public abstract ViewModel binds(ClassMoreOptionsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.classes.dialogs.viewmodels.ClassMoreOptionsDialogViewModel";
    }
  }
}
