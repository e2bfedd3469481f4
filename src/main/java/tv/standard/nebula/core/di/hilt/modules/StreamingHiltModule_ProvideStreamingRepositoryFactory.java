/*
 * Supplies a StreamingRepository to Dagger. Each get() reads the app Urls and a PreferenceManager
 * from their providers and passes them to StreamingHiltModule's provideStreamingRepository. It
 * links the preference binding, supplied by HiltCoreModule_ProvidePreferencesManagerFactory, to
 * the streaming layer.
 */
package tv.standard.nebula.core.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.constants.Urls;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.core.domain.repositories.StreamingRepository;

public final class StreamingHiltModule_ProvideStreamingRepositoryFactory implements Factory<StreamingRepository> {
  private final Provider<Urls> appUrlsProvider;

  /**
   * Typed as the PreferenceManager interface, so whichever binding the component supplies for it,
   * such as the module-built one, is what the repository receives.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public StreamingHiltModule_ProvideStreamingRepositoryFactory(Provider<Urls> appUrlsProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appUrlsProvider = appUrlsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public StreamingRepository get() {
    // Both providers are read on every call, so each call creates a new repository unless the
    // component caches this binding.
    return provideStreamingRepository(appUrlsProvider.get(), preferenceManagerProvider.get());
  }

  public static StreamingHiltModule_ProvideStreamingRepositoryFactory create(
      Provider<Urls> appUrlsProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new StreamingHiltModule_ProvideStreamingRepositoryFactory(appUrlsProvider, preferenceManagerProvider);
  }

  public static StreamingRepository provideStreamingRepository(Urls appUrls,
      PreferenceManager preferenceManager) {
    // A null repository from the module fails here with NullPointerException instead of later at a
    // call site.
    return Preconditions.checkNotNullFromProvides(StreamingHiltModule.INSTANCE.provideStreamingRepository(appUrls, preferenceManager));
  }
}
