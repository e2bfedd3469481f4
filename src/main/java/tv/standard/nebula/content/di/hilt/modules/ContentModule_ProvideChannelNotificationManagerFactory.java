/*
 * Assembles a ChannelNotificationManager from a NetworkManager, a PreferenceManager and a
 * PushRepository through ContentModule.provideChannelNotificationManager. The constructor only
 * stores providers; nothing is resolved until get() fetches all three and delegates to the static
 * method. That static method is public so a component can call it with values it already holds,
 * and it refuses a null result.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.push.data.PushRepository;
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager;

public final class ContentModule_ProvideChannelNotificationManagerFactory implements Factory<ChannelNotificationManager> {
  private final ContentModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public ContentModule_ProvideChannelNotificationManagerFactory(ContentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public ChannelNotificationManager get() {
    // Providers are read in parameter order: network, then preferences, then push. Each get()
    // repeats the lookups and the module call, so any reuse of the manager is decided by scoping
    // outside this factory.
    return provideChannelNotificationManager(module, networkManagerProvider.get(), preferenceManagerProvider.get(), pushRepositoryProvider.get());
  }

  public static ContentModule_ProvideChannelNotificationManagerFactory create(
      ContentModule module, Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new ContentModule_ProvideChannelNotificationManagerFactory(module, networkManagerProvider, preferenceManagerProvider, pushRepositoryProvider);
  }

  public static ChannelNotificationManager provideChannelNotificationManager(ContentModule instance,
      NetworkManager networkManager, PreferenceManager preferenceManager,
      PushRepository pushRepository) {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelNotificationManager(networkManager, preferenceManager, pushRepository));
  }
}
