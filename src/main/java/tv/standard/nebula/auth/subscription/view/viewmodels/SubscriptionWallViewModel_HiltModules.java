package tv.standard.nebula.auth.subscription.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionWallViewModel_HiltModules {
  private SubscriptionWallViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the name that KeyModule adds, which is the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.auth.subscription.view.viewmodels.SubscriptionWallViewModel")
    public abstract ViewModel binds(SubscriptionWallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must match the map key in BindsModule exactly.
      return "tv.standard.nebula.auth.subscription.view.viewmodels.SubscriptionWallViewModel";
    }
  }
}
