package tv.standard.nebula.auth.login.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.common.navigation.AuthNavigation;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AuthNavigation> authNavigationProvider;

  public LoginFragment_MembersInjector(Provider<AuthNavigation> authNavigationProvider) {
    this.authNavigationProvider = authNavigationProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AuthNavigation> authNavigationProvider) {
    return new LoginFragment_MembersInjector(authNavigationProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Takes a value from the provider on every injection, so injecting the same fragment twice may
    // replace its navigation object.
    injectAuthNavigation(instance, authNavigationProvider.get());
  }

  public static void injectAuthNavigation(LoginFragment instance, AuthNavigation authNavigation) {
    // Writes the field directly, so authNavigation cannot be private and stays null until
    // injectMembers has run.
    instance.authNavigation = authNavigation;
  }
}
