/*
 * Creates ToolbarViewModel objects by taking a ThemeManager from a provider on each get.
 * newInstance does the same from a ThemeManager the caller already has.
 */
package tv.standard.nebula.content.toolbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.ui.theme.domain.managers.ThemeManager;

public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ToolbarViewModel_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // Looks up the provider once per view model, so the ThemeManager binding's scope decides
    // whether toolbars share one manager.
    return newInstance(themeManagerProvider.get());
  }

  public static ToolbarViewModel_Factory create(Provider<ThemeManager> themeManagerProvider) {
    return new ToolbarViewModel_Factory(themeManagerProvider);
  }

  public static ToolbarViewModel newInstance(ThemeManager themeManager) {
    return new ToolbarViewModel(themeManager);
  }
}
