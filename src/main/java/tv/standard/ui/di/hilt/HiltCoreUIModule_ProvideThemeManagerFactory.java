/*
 * Builds a ThemeManager from a PreferenceManager. Each get() takes a PreferenceManager from the
 * injected provider, passes it to HiltCoreUIModule's provideThemeManager and throws if the result
 * is null. This factory holds a provider, so create() returns a new factory on every call.
 */
package tv.standard.ui.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.ui.theme.domain.managers.ThemeManager;

public final class HiltCoreUIModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HiltCoreUIModule_ProvideThemeManagerFactory(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ThemeManager get() {
    // The provider is asked again on each call, so whether PreferenceManager instances are shared
    // depends on that provider.
    return provideThemeManager(preferenceManagerProvider.get());
  }

  public static HiltCoreUIModule_ProvideThemeManagerFactory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HiltCoreUIModule_ProvideThemeManagerFactory(preferenceManagerProvider);
  }

  public static ThemeManager provideThemeManager(PreferenceManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(HiltCoreUIModule.INSTANCE.provideThemeManager(preferenceManager));
  }
}
