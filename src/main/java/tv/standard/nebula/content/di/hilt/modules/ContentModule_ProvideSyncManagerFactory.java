/*
 * Supplies a SyncManager by gathering six collaborators from their providers and passing them to
 * ContentModule.provideSyncManager: network, auth, preferences, categories, content and channel
 * notifications. The constructor only stores the providers, and nothing is resolved until get().
 * get() pulls each dependency in parameter order and delegates to the static provideSyncManager.
 * That static method can also be called directly with ready-made objects, and it rejects a null
 * result from the module. No value is kept between calls, so each get() resolves all six providers
 * again.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.content.common.domain.managers.SyncManager;
import tv.standard.nebula.content.common.domain.repositories.ContentRepository;
import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository;
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager;

public final class ContentModule_ProvideSyncManagerFactory implements Factory<SyncManager> {
  private final ContentModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ChannelNotificationManager> channelNotificationManagerProvider;

  public ContentModule_ProvideSyncManagerFactory(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ChannelNotificationManager> channelNotificationManagerProvider) {
    // Only stores the providers and calls none of them, so constructing the factory creates no
    // collaborator.
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.channelNotificationManagerProvider = channelNotificationManagerProvider;
  }

  @Override
  public SyncManager get() {
    // Java evaluates these arguments left to right, so the network manager is resolved first and
    // the channel notification manager last. If any provider throws, the later ones are not called
    // and no SyncManager is built.
    return provideSyncManager(module, networkManagerProvider.get(), authManagerProvider.get(), preferenceManagerProvider.get(), categoryRepositoryProvider.get(), contentRepositoryProvider.get(), channelNotificationManagerProvider.get());
  }

  public static ContentModule_ProvideSyncManagerFactory create(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ChannelNotificationManager> channelNotificationManagerProvider) {
    return new ContentModule_ProvideSyncManagerFactory(module, networkManagerProvider, authManagerProvider, preferenceManagerProvider, categoryRepositoryProvider, contentRepositoryProvider, channelNotificationManagerProvider);
  }

  public static SyncManager provideSyncManager(ContentModule instance,
      NetworkManager networkManager, AuthManager authManager, PreferenceManager preferenceManager,
      CategoryRepository categoryRepository, ContentRepository contentRepository,
      ChannelNotificationManager channelNotificationManager) {
    // Throws NullPointerException when provideSyncManager returns null, so callers of get() never
    // receive a null SyncManager.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncManager(networkManager, authManager, preferenceManager, categoryRepository, contentRepository, channelNotificationManager));
  }
}
