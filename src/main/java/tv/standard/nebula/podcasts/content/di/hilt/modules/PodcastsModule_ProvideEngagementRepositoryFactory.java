/*
 * Supplies a MediaEngagementRepository by calling PodcastsModule.provideEngagementRepository with
 * five dependencies: a PodcastApi, an EngagementApi, a PodcastDao, a VideoDao and an
 * EpisodesResponseMapper. The constructor stores the module and one provider per dependency; get()
 * reads the providers in that order and hands the values to the static
 * provideEngagementRepository, which calls the module and checks the result for null. The static
 * method also serves callers that already hold the values.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository;
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper;
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class PodcastsModule_ProvideEngagementRepositoryFactory implements Factory<MediaEngagementRepository> {
  /**
   * Module object that builds the repository; the factory only gathers its arguments.
   */
  private final PodcastsModule module;

  private final Provider<PodcastApi> apiProvider;

  private final Provider<EngagementApi> engagementApiProvider;

  private final Provider<PodcastDao> daoProvider;

  /**
   * Video data access handed to the repository alongside the podcast DAO.
   */
  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<EpisodesResponseMapper> episodesResponseMapperProvider;

  public PodcastsModule_ProvideEngagementRepositoryFactory(PodcastsModule module,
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
  public MediaEngagementRepository get() {
    // Every get() reads all five providers and calls the module once, even if the module returns a
    // shared object.
    return provideEngagementRepository(module, apiProvider.get(), engagementApiProvider.get(), daoProvider.get(), videoDaoProvider.get(), episodesResponseMapperProvider.get());
  }

  public static PodcastsModule_ProvideEngagementRepositoryFactory create(PodcastsModule module,
      Provider<PodcastApi> apiProvider, Provider<EngagementApi> engagementApiProvider,
      Provider<PodcastDao> daoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<EpisodesResponseMapper> episodesResponseMapperProvider) {
    return new PodcastsModule_ProvideEngagementRepositoryFactory(module, apiProvider, engagementApiProvider, daoProvider, videoDaoProvider, episodesResponseMapperProvider);
  }

  public static MediaEngagementRepository provideEngagementRepository(PodcastsModule instance,
      PodcastApi api, EngagementApi engagementApi, PodcastDao dao, VideoDao videoDao,
      EpisodesResponseMapper episodesResponseMapper) {
    // Throws a NullPointerException when the module method returns null, so a null repository
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepository(api, engagementApi, dao, videoDao, episodesResponseMapper));
  }
}
