/*
 * Fills a SignUpFragment's messageManager field. injectMembers takes a MessagesManager from the
 * provider on each call and passes it to the static injectMessageManager, which assigns the field.
 */
package tv.standard.nebula.iap.signup.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.messages.managers.MessagesManager;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<MessagesManager> messageManagerProvider;

  public SignUpFragment_MembersInjector(Provider<MessagesManager> messageManagerProvider) {
    this.messageManagerProvider = messageManagerProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<MessagesManager> messageManagerProvider) {
    return new SignUpFragment_MembersInjector(messageManagerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The provider is read when injection happens, not when this injector is built, so the
    // fragment gets whatever the provider yields at that moment.
    injectMessageManager(instance, messageManagerProvider.get());
  }

  public static void injectMessageManager(SignUpFragment instance,
      MessagesManager messageManager) {
    instance.messageManager = messageManager;
  }
}
