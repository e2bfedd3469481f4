/*
 * Supplies the PodcastRepository to Dagger, built by PodcastsModule from a PodcastApi and a
 * PodcastDao. get() resolves both providers and hands them, with the module, to the static helper,
 * which rejects a null repository. The constructor and create() only store references, so neither
 * dependency is resolved before get().
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi;
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;

public final class PodcastsModule_ProvidePodcastRepositoryFactory implements Factory<PodcastRepository> {
  private final PodcastsModule module;

  private final Provider<PodcastApi> apiProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  public PodcastsModule_ProvidePodcastRepositoryFactory(PodcastsModule module,
      Provider<PodcastApi> apiProvider, Provider<PodcastDao> podcastDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.podcastDaoProvider = podcastDaoProvider;
  }

  @Override
  public PodcastRepository get() {
    // The API provider is queried before the DAO provider, following Java's left-to-right argument
    // evaluation, and both are queried again on every call.
    return providePodcastRepository(module, apiProvider.get(), podcastDaoProvider.get());
  }

  public static PodcastsModule_ProvidePodcastRepositoryFactory create(PodcastsModule module,
      Provider<PodcastApi> apiProvider, Provider<PodcastDao> podcastDaoProvider) {
    return new PodcastsModule_ProvidePodcastRepositoryFactory(module, apiProvider, podcastDaoProvider);
  }

  public static PodcastRepository providePodcastRepository(PodcastsModule instance,
      PodcastApi api, PodcastDao podcastDao) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastRepository(api, podcastDao));
  }
}
