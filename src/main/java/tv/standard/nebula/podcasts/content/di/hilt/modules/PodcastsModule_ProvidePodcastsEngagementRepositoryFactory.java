/*
 * Supplies the PodcastsEngagementRepository to Dagger, which PodcastsModule builds from five
 * inputs: the podcast API, the engagement API, the podcast DAO, the video DAO and an
 * EpisodesResponseMapper. The constructor and create() just keep the module and the five
 * providers. get() resolves each provider in turn and passes the results to the static helper.
 * That helper calls the module and throws NullPointerException if the module returns null.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.data.managers.PodcastsEngagementRepository;
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper;
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class PodcastsModule_ProvidePodcastsEngagementRepositoryFactory implements Factory<PodcastsEngagementRepository> {
  private final PodcastsModule module;

  private final Provider<PodcastApi> apiProvider;

  private final Provider<EngagementApi> engagementApiProvider;

  /**
   * Two DAO providers are held: daoProvider supplies the podcast DAO and videoDaoProvider the
   * video DAO. Their types differ, so passing them in swapped positions to the helper would not
   * compile.
   */
  private final Provider<PodcastDao> daoProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<EpisodesResponseMapper> episodesResponseMapperProvider;

  public PodcastsModule_ProvidePodcastsEngagementRepositoryFactory(PodcastsModule module,
      Provider<PodcastApi> apiProvider, Provider<EngagementApi> engagementApiProvider,
      Provider<PodcastDao> daoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<EpisodesResponseMapper> episodesResponseMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.engagementApiProvider = engagementApiProvider;
    this.daoProvider = daoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.episodesResponseMapperProvider = episodesResponseMapperProvider;
  }

  @Override
  public PodcastsEngagementRepository get() {
    // Providers are resolved in argument order on every get(), and this class keeps no cached
    // repository. If one provider throws, the later ones are not queried and no repository is
    // built.
    return providePodcastsEngagementRepository(module, apiProvider.get(), engagementApiProvider.get(), daoProvider.get(), videoDaoProvider.get(), episodesResponseMapperProvider.get());
  }

  public static PodcastsModule_ProvidePodcastsEngagementRepositoryFactory create(
      PodcastsModule module, Provider<PodcastApi> apiProvider,
      Provider<EngagementApi> engagementApiProvider, Provider<PodcastDao> daoProvider,
      Provider<VideoDao> videoDaoProvider,
      Provider<EpisodesResponseMapper> episodesResponseMapperProvider) {
    return new PodcastsModule_ProvidePodcastsEngagementRepositoryFactory(module, apiProvider, engagementApiProvider, daoProvider, videoDaoProvider, episodesResponseMapperProvider);
  }

  public static PodcastsEngagementRepository providePodcastsEngagementRepository(
      PodcastsModule instance, PodcastApi api, EngagementApi engagementApi, PodcastDao dao,
      VideoDao videoDao, EpisodesResponseMapper episodesResponseMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastsEngagementRepository(api, engagementApi, dao, videoDao, episodesResponseMapper));
  }
}
