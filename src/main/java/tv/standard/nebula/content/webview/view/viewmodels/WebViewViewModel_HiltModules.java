package tv.standard.nebula.content.webview.view.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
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
    @StringKey("tv.standard.nebula.content.webview.view.viewmodels.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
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
      return "tv.standard.nebula.content.webview.view.viewmodels.WebViewViewModel";
    }
  }
}
