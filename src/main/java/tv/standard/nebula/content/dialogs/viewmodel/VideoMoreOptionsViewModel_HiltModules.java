package tv.standard.nebula.content.dialogs.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class VideoMoreOptionsViewModel_HiltModules {
  private VideoMoreOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map HiltViewModelFactory creates view models from. Its key is
     * the view model class, the same key KeyModule adds.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoMoreOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoMoreOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the view model class as one Hilt creates: HiltViewModelFactory only asks the view
     * model component for classes found among these keys, and hands any other class to the
     * default factory.
     */
    @Provides
    @IntoMap
    @ClassKey(VideoMoreOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
