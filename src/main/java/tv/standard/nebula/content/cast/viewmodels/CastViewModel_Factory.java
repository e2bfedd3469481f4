/*
 * Creates CastViewModel instances for Dagger: get() pulls a PreferenceManager from the stored
 * provider on every call and passes it to the constructor, while the static create() and
 * newInstance() let a component build the factory or the view model directly.
 */
package tv.standard.nebula.content.cast.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class CastViewModel_Factory implements Factory<CastViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CastViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CastViewModel get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static CastViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CastViewModel_Factory(preferenceManagerProvider);
  }

  public static CastViewModel newInstance(PreferenceManager preferenceManager) {
    return new CastViewModel(preferenceManager);
  }
}
