/*
 * Creates a ChannelRepository backed by a ChannelApi, passing the API fetched on each get() to
 * ContentModule.provideChannelRepository.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class ContentModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final ContentModule module;

  private final Provider<ChannelApi> apiProvider;

  public ContentModule_ProvideChannelRepositoryFactory(ContentModule module,
      Provider<ChannelApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelRepository get() {
    // The API is requested only here, so creating the factory costs nothing until a repository is
    // needed.
    return provideChannelRepository(module, apiProvider.get());
  }

  public static ContentModule_ProvideChannelRepositoryFactory create(ContentModule module,
      Provider<ChannelApi> apiProvider) {
    return new ContentModule_ProvideChannelRepositoryFactory(module, apiProvider);
  }

  public static ChannelRepository provideChannelRepository(ContentModule instance,
      ChannelApi api) {
    // A null repository from the module causes a NullPointerException here rather than a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelRepository(api));
  }
}
