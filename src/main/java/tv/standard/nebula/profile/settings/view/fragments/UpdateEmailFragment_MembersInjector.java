/*
 * Sets an UpdateEmailFragment's messagesManager field through Dagger's MembersInjector contract.
 * The provider is stored at construction, and injectMembers fetches one MessagesManager per call
 * and passes it to the static setter.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.ui.messages.managers.MessagesManager;

public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  private final Provider<MessagesManager> messagesManagerProvider;

  public UpdateEmailFragment_MembersInjector(Provider<MessagesManager> messagesManagerProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(
      Provider<MessagesManager> messagesManagerProvider) {
    return new UpdateEmailFragment_MembersInjector(messagesManagerProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectMessagesManager(UpdateEmailFragment instance,
      MessagesManager messagesManager) {
    // Writes the field directly with no check, so a null manager is kept as null.
    instance.messagesManager = messagesManager;
  }
}
