/*
 * Builds FeaturedRailFlowBuilder for the dependency graph from seven inputs: a
 * FeaturedPagesRepository2, a video cache, the podcast and class download repositories, the
 * PersonalizedSectionManager and two mappers. Both FeaturedPagesRepository2_Factory and the
 * FeaturedPagesModule factory can produce the repository type. create stores one Provider per
 * input. get resolves them all and passes the values to newInstance, which calls the constructor.
 */
package tv.standard.nebula.content.featured.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository;
import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager;
import tv.standard.nebula.core.domain.models.VideoDetail;
import tv.standard.nebula.core.domain.repositories.Mapper;
import tv.standard.nebula.domain.models.FeaturedRailItem;
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper;
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class FeaturedRailFlowBuilder_Factory implements Factory<FeaturedRailFlowBuilder> {
  private final Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider;

  private final Provider<VideoCache> localVideoCacheProvider;

  private final Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider;

  private final Provider<ClassesDownloadsRepository> classesRepositoryProvider;

  private final Provider<PersonalizedSectionManager> personalizedSectionManagerProvider;

  /**
   * Requested by its full parameterized type, so the graph must bind exactly
   * Mapper<FeaturedRailItem, VideoDetail> for this lookup to resolve.
   */
  private final Provider<Mapper<FeaturedRailItem, VideoDetail>> videoDetailMapperProvider;

  private final Provider<EpisodesResponseMapper> episodesResponseMapperProvider;

  /**
   * Providers are kept unresolved; nothing is created until get.
   */
  public FeaturedRailFlowBuilder_Factory(
      Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider,
      Provider<VideoCache> localVideoCacheProvider,
      Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider,
      Provider<ClassesDownloadsRepository> classesRepositoryProvider,
      Provider<PersonalizedSectionManager> personalizedSectionManagerProvider,
      Provider<Mapper<FeaturedRailItem, VideoDetail>> videoDetailMapperProvider,
      Provider<EpisodesResponseMapper> episodesResponseMapperProvider) {
    this.featuredPagesRepositoryProvider = featuredPagesRepositoryProvider;
    this.localVideoCacheProvider = localVideoCacheProvider;
    this.exoPodcastDownloadsRepositoryProvider = exoPodcastDownloadsRepositoryProvider;
    this.classesRepositoryProvider = classesRepositoryProvider;
    this.personalizedSectionManagerProvider = personalizedSectionManagerProvider;
    this.videoDetailMapperProvider = videoDetailMapperProvider;
    this.episodesResponseMapperProvider = episodesResponseMapperProvider;
  }

  @Override
  public FeaturedRailFlowBuilder get() {
    // Resolves all seven providers in constructor order on each call and returns a new builder
    // every time; whether inputs are shared across builders depends on their scopes.
    return newInstance(featuredPagesRepositoryProvider.get(), localVideoCacheProvider.get(), exoPodcastDownloadsRepositoryProvider.get(), classesRepositoryProvider.get(), personalizedSectionManagerProvider.get(), videoDetailMapperProvider.get(), episodesResponseMapperProvider.get());
  }

  /**
   * Only wraps the providers; no input is created here.
   */
  public static FeaturedRailFlowBuilder_Factory create(
      Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider,
      Provider<VideoCache> localVideoCacheProvider,
      Provider<ExoPodcastDownloadsRepository> exoPodcastDownloadsRepositoryProvider,
      Provider<ClassesDownloadsRepository> classesRepositoryProvider,
      Provider<PersonalizedSectionManager> personalizedSectionManagerProvider,
      Provider<Mapper<FeaturedRailItem, VideoDetail>> videoDetailMapperProvider,
      Provider<EpisodesResponseMapper> episodesResponseMapperProvider) {
    return new FeaturedRailFlowBuilder_Factory(featuredPagesRepositoryProvider, localVideoCacheProvider, exoPodcastDownloadsRepositoryProvider, classesRepositoryProvider, personalizedSectionManagerProvider, videoDetailMapperProvider, episodesResponseMapperProvider);
  }

  /**
   * Accepts resolved values, so a caller holding the inputs can build one without providers; the
   * argument order mirrors the constructor.
   */
  public static FeaturedRailFlowBuilder newInstance(
      FeaturedPagesRepository2 featuredPagesRepository, VideoCache localVideoCache,
      ExoPodcastDownloadsRepository exoPodcastDownloadsRepository,
      ClassesDownloadsRepository classesRepository,
      PersonalizedSectionManager personalizedSectionManager,
      Mapper<FeaturedRailItem, VideoDetail> videoDetailMapper,
      EpisodesResponseMapper episodesResponseMapper) {
    // A constructor change in FeaturedRailFlowBuilder has to be reflected in the fields, both
    // static methods and get, which all list these seven inputs.
    return new FeaturedRailFlowBuilder(featuredPagesRepository, localVideoCache, exoPodcastDownloadsRepository, classesRepository, personalizedSectionManager, videoDetailMapper, episodesResponseMapper);
  }
}
