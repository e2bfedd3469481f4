/*
 * Builds DefaultStreamingRepository instances for Dagger. The factory keeps one provider per
 * constructor argument. Each get call asks both providers for a value and passes them to
 * newInstance, so every call builds a new repository. The static create and newInstance methods
 * let other code build either the factory or a repository directly, without going through get.
 */
package tv.standard.nebula.core.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.common.constants.Urls;

public final class DefaultStreamingRepository_Factory implements Factory<DefaultStreamingRepository> {
  private final Provider<Urls> appUrlsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DefaultStreamingRepository_Factory(Provider<Urls> appUrlsProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appUrlsProvider = appUrlsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DefaultStreamingRepository get() {
    // Providers are read in constructor-argument order, URLs first and then preferences, on every
    // call rather than once at construction.
    return newInstance(appUrlsProvider.get(), preferenceManagerProvider.get());
  }

  public static DefaultStreamingRepository_Factory create(Provider<Urls> appUrlsProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DefaultStreamingRepository_Factory(appUrlsProvider, preferenceManagerProvider);
  }

  public static DefaultStreamingRepository newInstance(Urls appUrls,
      PreferenceManager preferenceManager) {
    return new DefaultStreamingRepository(appUrls, preferenceManager);
  }
}
