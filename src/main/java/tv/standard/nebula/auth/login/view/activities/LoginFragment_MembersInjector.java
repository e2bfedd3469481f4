/*
 * Fills the urls, messagesManager and authNavigation fields of a LoginFragment from matching
 * providers. injectMembers asks each provider in turn and passes the value to a static setter that
 * assigns the field directly. Because of that direct assignment, those fields must be visible from
 * this package. The static setters can also be called alone to set a single field.
 */
package tv.standard.nebula.auth.login.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.content.common.constants.Urls;
import tv.standard.nebula.core.common.navigation.AuthNavigation;
import tv.standard.ui.messages.managers.MessagesManager;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Urls> urlsProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  public LoginFragment_MembersInjector(Provider<Urls> urlsProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.urlsProvider = urlsProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Urls> urlsProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new LoginFragment_MembersInjector(urlsProvider, messagesManagerProvider, authNavigationProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Takes a value from each provider on every injection, so injecting the same fragment twice may
    // replace its objects.
    injectUrls(instance, urlsProvider.get());
    // Order is urls, then messages manager, then navigation. If a later provider throws, the
    // fields set before it stay set on the fragment.
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
  }

  public static void injectUrls(LoginFragment instance, Urls urls) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.urls = urls;
  }

  public static void injectMessagesManager(LoginFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectAuthNavigation(LoginFragment instance, AuthNavigation authNavigation) {
    // Overwrites any value the fragment already held in authNavigation.
    instance.authNavigation = authNavigation;
  }
}
