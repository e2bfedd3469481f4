/*
 * Fills CastPlayDialogFragment's injected fields once the fragment exists. injectMembers fetches a
 * map from ContentType to CastResolver and a MessagesManager from their providers, then hands each
 * to a static setter that assigns the fragment's field directly, so those fields cannot be
 * private. The static setters also let a component inject a value it already holds without going
 * through a provider.
 */
package tv.standard.nebula.content.cast.views.fragments;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import tv.nebula.cast.lib.domain.CastResolver;
import tv.standard.nebula.core.domain.models.ContentType;
import tv.standard.ui.messages.managers.MessagesManager;

public final class CastPlayDialogFragment_MembersInjector implements MembersInjector<CastPlayDialogFragment> {
  private final Provider<Map<ContentType, CastResolver>> castResolversProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public CastPlayDialogFragment_MembersInjector(
      Provider<Map<ContentType, CastResolver>> castResolversProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.castResolversProvider = castResolversProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<CastPlayDialogFragment> create(
      Provider<Map<ContentType, CastResolver>> castResolversProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new CastPlayDialogFragment_MembersInjector(castResolversProvider, messagesManagerProvider);
  }

  @Override
  public void injectMembers(CastPlayDialogFragment instance) {
    // Resolvers are set before the messages manager. Each injection asks both providers again, so
    // whether fragments share these objects depends on how those bindings are scoped.
    injectCastResolvers(instance, castResolversProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectCastResolvers(CastPlayDialogFragment instance,
      Map<ContentType, CastResolver> castResolvers) {
    instance.castResolvers = castResolvers;
  }

  public static void injectMessagesManager(CastPlayDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }
}
