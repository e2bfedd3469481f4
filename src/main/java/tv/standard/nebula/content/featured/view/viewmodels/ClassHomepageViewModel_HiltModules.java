package tv.standard.nebula.content.featured.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the nested modules. The private constructor blocks instances.
 */
public final class ClassHomepageViewModel_HiltModules {
  private ClassHomepageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns. Dagger rejects a second binding
     * with the same key.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.featured.view.viewmodels.ClassHomepageViewModel")
    public abstract ViewModel binds(ClassHomepageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.featured.view.viewmodels.ClassHomepageViewModel";
    }
  }
}
