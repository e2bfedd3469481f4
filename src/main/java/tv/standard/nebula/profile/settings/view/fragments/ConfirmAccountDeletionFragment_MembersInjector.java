/*
 * Sets a ConfirmAccountDeletionFragment's profileNavigation field from a Dagger Provider. The
 * provider is held from construction, and each injectMembers call obtains one ProfileNavigation
 * and passes it to the static setter. Other code can call the static setter alone to assign the
 * field without any provider.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.content.common.navigation.ProfileNavigation;

public final class ConfirmAccountDeletionFragment_MembersInjector implements MembersInjector<ConfirmAccountDeletionFragment> {
  private final Provider<ProfileNavigation> profileNavigationProvider;

  public ConfirmAccountDeletionFragment_MembersInjector(
      Provider<ProfileNavigation> profileNavigationProvider) {
    this.profileNavigationProvider = profileNavigationProvider;
  }

  public static MembersInjector<ConfirmAccountDeletionFragment> create(
      Provider<ProfileNavigation> profileNavigationProvider) {
    return new ConfirmAccountDeletionFragment_MembersInjector(profileNavigationProvider);
  }

  @Override
  public void injectMembers(ConfirmAccountDeletionFragment instance) {
    // Calls get on each injection; if the provider throws, the field is left as it was.
    injectProfileNavigation(instance, profileNavigationProvider.get());
  }

  public static void injectProfileNavigation(ConfirmAccountDeletionFragment instance,
      ProfileNavigation profileNavigation) {
    instance.profileNavigation = profileNavigation;
  }
}
