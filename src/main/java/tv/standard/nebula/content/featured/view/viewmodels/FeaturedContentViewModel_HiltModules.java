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
public final class FeaturedContentViewModel_HiltModules {
  private FeaturedContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's string. A duplicate key in the same map is rejected.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.featured.view.viewmodels.FeaturedContentViewModel")
    public abstract ViewModel binds(FeaturedContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.featured.view.viewmodels.FeaturedContentViewModel";
    }
  }
}
