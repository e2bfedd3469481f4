/*
 * Sets a ChangePasswordFragment's messagesManager field from a Dagger Provider. The constructor or
 * create stores the provider. Each injectMembers call then asks it for one MessagesManager and
 * hands that to the static setter.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.messages.managers.MessagesManager;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<MessagesManager> messagesManagerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<MessagesManager> messagesManagerProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<MessagesManager> messagesManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(messagesManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The provider is asked again on every call, so whether fragments share one manager depends on
    // how the provider is bound.
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectMessagesManager(ChangePasswordFragment instance,
      MessagesManager messagesManager) {
    // The field is written directly, so it must be visible within this package; a null argument is
    // stored unchecked.
    instance.messagesManager = messagesManager;
  }
}
