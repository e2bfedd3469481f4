package tv.standard.nebula.iap.onboarding.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers OnboardingViewModel under its class name. It holds only nested modules, and its
 * private constructor keeps it from being instantiated.
 */
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule adds to the set, since both
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.iap.onboarding.view.viewmodels.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.iap.onboarding.view.viewmodels.OnboardingViewModel";
    }
  }
}
