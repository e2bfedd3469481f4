package tv.standard.nebula.auth.splash.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules only; its private constructor blocks instantiation.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule provides must stay identical, since both name the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.auth.splash.view.viewmodels.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.auth.splash.view.viewmodels.SplashViewModel";
    }
  }
}
