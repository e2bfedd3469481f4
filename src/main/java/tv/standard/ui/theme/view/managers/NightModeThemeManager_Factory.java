/*
 * Constructs NightModeThemeManager around a PreferenceManager. The factory stores a provider, and
 * each get() takes a PreferenceManager from it and hands it to the constructor through
 * newInstance. Because it carries a provider, create() makes a new factory rather than reusing
 * one.
 */
package tv.standard.ui.theme.view.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class NightModeThemeManager_Factory implements Factory<NightModeThemeManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NightModeThemeManager_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NightModeThemeManager get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static NightModeThemeManager_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NightModeThemeManager_Factory(preferenceManagerProvider);
  }

  public static NightModeThemeManager newInstance(PreferenceManager preferenceManager) {
    return new NightModeThemeManager(preferenceManager);
  }
}
