/*
 * Fills an App instance's three injected fields from providers. The constructor or create() stores
 * the providers once. injectMembers asks each provider for a value at call time and hands it to
 * the matching static setter, which writes the App field directly, so those fields must be visible
 * from this package. The static setters also work alone, with a value already in hand.
 */
package tv.standard.nebula;

import androidx.hilt.work.HiltWorkerFactory;

import com.facebook.flipper.core.FlipperClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.theme.domain.managers.ThemeManager;

/**
 * Sets App's ThemeManager, HiltWorkerFactory and FlipperClient by writing the fields directly, in
 * the order App declares them.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<FlipperClient> flipperClientProvider;

  public App_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FlipperClient> flipperClientProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.flipperClientProvider = flipperClientProvider;
  }

  public static MembersInjector<App> create(Provider<ThemeManager> themeManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FlipperClient> flipperClientProvider) {
    return new App_MembersInjector(themeManagerProvider, workerFactoryProvider, flipperClientProvider);
  }

  /**
   * Each call pulls new values from the providers, so whether App shares an instance with other
   * users depends on how that provider was bound.
   */
  @Override
  public void injectMembers(App instance) {
    injectThemeManager(instance, themeManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectFlipperClient(instance, flipperClientProvider.get());
  }

  public static void injectThemeManager(App instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectFlipperClient(App instance, FlipperClient flipperClient) {
    instance.flipperClient = flipperClient;
  }
}
