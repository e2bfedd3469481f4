/*
 * Builds FeatureFlagViewModel instances: get resolves a PreferenceManager from the stored provider
 * and passes it to newInstance, which calls the constructor, so every call yields a new view
 * model.
 */
package tv.standard.nebula.app.tools.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class FeatureFlagViewModel_Factory implements Factory<FeatureFlagViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public FeatureFlagViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FeatureFlagViewModel get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static FeatureFlagViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new FeatureFlagViewModel_Factory(preferenceManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the PreferenceManager.
   */
  public static FeatureFlagViewModel newInstance(PreferenceManager preferenceManager) {
    return new FeatureFlagViewModel(preferenceManager);
  }
}
