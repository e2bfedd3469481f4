/*
 * Creates a ChangeThemeViewModel from a ThemeManager, which get() takes from the stored provider
 * on each call. A caller that already holds a ThemeManager can use newInstance to build the view
 * model without a provider.
 */
package tv.standard.ui.theme.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.ui.theme.domain.managers.ThemeManager;

public final class ChangeThemeViewModel_Factory implements Factory<ChangeThemeViewModel> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ChangeThemeViewModel_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ChangeThemeViewModel get() {
    // A new view model is built on every call, so any reuse depends on the caller.
    return newInstance(themeManagerProvider.get());
  }

  public static ChangeThemeViewModel_Factory create(Provider<ThemeManager> themeManagerProvider) {
    return new ChangeThemeViewModel_Factory(themeManagerProvider);
  }

  public static ChangeThemeViewModel newInstance(ThemeManager themeManager) {
    return new ChangeThemeViewModel(themeManager);
  }
}
