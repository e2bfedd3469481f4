package tv.standard.nebula.classes.dialogs.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model for lookup by string key. The map key and the set entry must be the
 * same fully qualified class name.
 */
public final class LessonMoreOptionsDialogViewModel_HiltModules {
  private LessonMoreOptionsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.classes.dialogs.viewmodels.LessonMoreOptionsDialogViewModel")
    public abstract ViewModel binds(LessonMoreOptionsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.classes.dialogs.viewmodels.LessonMoreOptionsDialogViewModel";
    }
  }
}
