/*
 * Builds FeaturedPagesRepository2 for the dependency graph from nine inputs: the FeaturedApi, a
 * CoroutineDispatcher and seven response mappers. create wraps one Provider per input. Each get
 * then pulls a value from every provider and hands them to newInstance, which calls the
 * constructor. Holding providers rather than values defers creating the inputs until a repository
 * is requested.
 */
package tv.standard.nebula.content.featured.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper;
import tv.standard.nebula.data.mappers.FeaturedPageLayoutMapper;
import tv.standard.nebula.data.mappers.FeaturedPageMapper;
import tv.standard.nebula.data.mappers.FeaturedRailMapper;
import tv.standard.nebula.data.remote.api.FeaturedApi;
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper;
import tv.standard.nebula.videos.shared.data.remote.mappers.LessonResponseMapper;
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper;

public final class FeaturedPagesRepository2_Factory implements Factory<FeaturedPagesRepository2> {
  /**
   * Each provider below is stored as given and read only in get; none is null-checked here.
   */
  private final Provider<FeaturedApi> featuredApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FeaturedPageMapper> chipsMapperProvider;

  private final Provider<FeaturedPageLayoutMapper> layoutMapperProvider;

  private final Provider<FeaturedRailMapper> railMapperProvider;

  private final Provider<SeriesResponseMapper> podcastChannelRailMapperProvider;

  private final Provider<ChannelResponseMapper> videoChannelRailMapperProvider;

  private final Provider<NebulaClassResponseMapper> nebulaClassRailMapperProvider;

  private final Provider<LessonResponseMapper> lessonsRailMapperProvider;

  /**
   * Each parameter has a distinct Provider type, so a misordered call fails to compile rather than
   * wiring the wrong mapper.
   */
  public FeaturedPagesRepository2_Factory(Provider<FeaturedApi> featuredApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FeaturedPageMapper> chipsMapperProvider,
      Provider<FeaturedPageLayoutMapper> layoutMapperProvider,
      Provider<FeaturedRailMapper> railMapperProvider,
      Provider<SeriesResponseMapper> podcastChannelRailMapperProvider,
      Provider<ChannelResponseMapper> videoChannelRailMapperProvider,
      Provider<NebulaClassResponseMapper> nebulaClassRailMapperProvider,
      Provider<LessonResponseMapper> lessonsRailMapperProvider) {
    this.featuredApiProvider = featuredApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.chipsMapperProvider = chipsMapperProvider;
    this.layoutMapperProvider = layoutMapperProvider;
    this.railMapperProvider = railMapperProvider;
    this.podcastChannelRailMapperProvider = podcastChannelRailMapperProvider;
    this.videoChannelRailMapperProvider = videoChannelRailMapperProvider;
    this.nebulaClassRailMapperProvider = nebulaClassRailMapperProvider;
    this.lessonsRailMapperProvider = lessonsRailMapperProvider;
  }

  @Override
  public FeaturedPagesRepository2 get() {
    // Providers are read in constructor order on every call, so each get builds a new repository;
    // whether the inputs are fresh or shared depends on how each provider is scoped.
    return newInstance(featuredApiProvider.get(), dispatcherProvider.get(), chipsMapperProvider.get(), layoutMapperProvider.get(), railMapperProvider.get(), podcastChannelRailMapperProvider.get(), videoChannelRailMapperProvider.get(), nebulaClassRailMapperProvider.get(), lessonsRailMapperProvider.get());
  }

  /**
   * Only wraps the providers; no input is resolved until get runs.
   */
  public static FeaturedPagesRepository2_Factory create(Provider<FeaturedApi> featuredApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FeaturedPageMapper> chipsMapperProvider,
      Provider<FeaturedPageLayoutMapper> layoutMapperProvider,
      Provider<FeaturedRailMapper> railMapperProvider,
      Provider<SeriesResponseMapper> podcastChannelRailMapperProvider,
      Provider<ChannelResponseMapper> videoChannelRailMapperProvider,
      Provider<NebulaClassResponseMapper> nebulaClassRailMapperProvider,
      Provider<LessonResponseMapper> lessonsRailMapperProvider) {
    return new FeaturedPagesRepository2_Factory(featuredApiProvider, dispatcherProvider, chipsMapperProvider, layoutMapperProvider, railMapperProvider, podcastChannelRailMapperProvider, videoChannelRailMapperProvider, nebulaClassRailMapperProvider, lessonsRailMapperProvider);
  }

  /**
   * Takes resolved values, so a caller that already holds the inputs can skip the providers;
   * arguments go to the constructor in the same order.
   */
  public static FeaturedPagesRepository2 newInstance(FeaturedApi featuredApi,
      CoroutineDispatcher dispatcher, FeaturedPageMapper chipsMapper,
      FeaturedPageLayoutMapper layoutMapper, FeaturedRailMapper railMapper,
      SeriesResponseMapper podcastChannelRailMapper, ChannelResponseMapper videoChannelRailMapper,
      NebulaClassResponseMapper nebulaClassRailMapper, LessonResponseMapper lessonsRailMapper) {
    // A constructor change in FeaturedPagesRepository2 must be mirrored in the fields, create, get
    // and this method, since all four list the same nine inputs.
    return new FeaturedPagesRepository2(featuredApi, dispatcher, chipsMapper, layoutMapper, railMapper, podcastChannelRailMapper, videoChannelRailMapper, nebulaClassRailMapper, lessonsRailMapper);
  }
}
