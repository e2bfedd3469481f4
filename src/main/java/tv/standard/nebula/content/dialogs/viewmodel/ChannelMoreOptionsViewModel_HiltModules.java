package tv.standard.nebula.content.dialogs.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelMoreOptionsViewModel_HiltModules {
  private ChannelMoreOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal both the view model's fully qualified class name and the KeyModule
     * string. Renaming or moving the class updates neither literal.
     */
    @Binds
    @IntoMap
    @StringKey("tv.standard.nebula.content.dialogs.viewmodel.ChannelMoreOptionsViewModel")
    public abstract ViewModel binds(ChannelMoreOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.standard.nebula.content.dialogs.viewmodel.ChannelMoreOptionsViewModel";
    }
  }
}
