/*
 * Sets an UnauthenticatedSettingsFragment's appConfig field through Dagger's MembersInjector
 * contract. The provider passed to the constructor or create is kept, and each injectMembers call
 * obtains one AppConfig from it and forwards it to the static setter.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.AppConfig;

public final class UnauthenticatedSettingsFragment_MembersInjector implements MembersInjector<UnauthenticatedSettingsFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public UnauthenticatedSettingsFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<UnauthenticatedSettingsFragment> create(
      Provider<AppConfig> appConfigProvider) {
    return new UnauthenticatedSettingsFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(UnauthenticatedSettingsFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(UnauthenticatedSettingsFragment instance,
      AppConfig appConfig) {
    // Direct field write; a null value is stored as given.
    instance.appConfig = appConfig;
  }
}
