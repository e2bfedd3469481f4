/*
 * Fills a SplashFragment's four injected fields from four providers held since construction.
 * injectMembers reads each provider once per call and passes each value to a static setter for one
 * field. Those static setters can also be called on their own to set a single field with a value
 * already in hand. The fragment must already exist before injection, because nothing here builds
 * it.
 */
package tv.standard.nebula.auth.splash.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.content.common.constants.Urls;
import tv.standard.nebula.core.common.navigation.AuthNavigation;
import tv.standard.nebula.core.domain.AppConfig;
import tv.standard.nebula.core.domain.managers.AppNavigation;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<AppNavigation> appNavigationProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Urls> urlsProvider;

  public SplashFragment_MembersInjector(Provider<AuthNavigation> authNavigationProvider,
      Provider<AppNavigation> appNavigationProvider, Provider<AppConfig> appConfigProvider,
      Provider<Urls> urlsProvider) {
    this.authNavigationProvider = authNavigationProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.appConfigProvider = appConfigProvider;
    this.urlsProvider = urlsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers and not the
   * provider fields.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<AuthNavigation> authNavigationProvider, Provider<AppNavigation> appNavigationProvider,
      Provider<AppConfig> appConfigProvider, Provider<Urls> urlsProvider) {
    return new SplashFragment_MembersInjector(authNavigationProvider, appNavigationProvider, appConfigProvider, urlsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Each call reads every provider again, so injecting the same fragment twice overwrites all
    // four fields.
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUrls(instance, urlsProvider.get());
  }

  /**
   * Writes the field directly, so SplashFragment's fields must be visible within this package; a
   * private field there would not compile here.
   */
  public static void injectAuthNavigation(SplashFragment instance, AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectAppNavigation(SplashFragment instance, AppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectAppConfig(SplashFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * No null check is made, so a null urls value is stored as given.
   */
  public static void injectUrls(SplashFragment instance, Urls urls) {
    instance.urls = urls;
  }
}
