/*
 * Fills an AboutFragment's appConfig and appPlatform fields from two providers. injectMembers
 * reads each provider once per call and writes the fields through the static setters. Those
 * setters also let other injection code set a single field directly.
 */
package tv.standard.nebula.profile.about.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.AppConfig;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<String> appPlatformProvider;

  public AboutFragment_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<String> appPlatformProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appPlatformProvider = appPlatformProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<AppConfig> appConfigProvider,
      Provider<String> appPlatformProvider) {
    return new AboutFragment_MembersInjector(appConfigProvider, appPlatformProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Fields are written by direct assignment, so they must stay non-private and visible from this
    // package; appConfig is set before appPlatform.
    injectAppConfig(instance, appConfigProvider.get());
    injectAppPlatform(instance, appPlatformProvider.get());
  }

  public static void injectAppConfig(AboutFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPlatform(AboutFragment instance, String appPlatform) {
    instance.appPlatform = appPlatform;
  }
}
