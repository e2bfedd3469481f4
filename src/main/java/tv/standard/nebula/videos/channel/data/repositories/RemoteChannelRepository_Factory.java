/*
 * Supplies RemoteChannelRepository objects to the dependency graph. The factory keeps three
 * providers: one for the channel API and two mappers. Each get() call asks every provider for an
 * instance and hands the results to newInstance, so every get() builds a new repository. The
 * constructor and create only store the providers; no dependency is resolved until get() runs.
 */
package tv.standard.nebula.videos.channel.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.models.Channel;
import tv.standard.nebula.core.domain.models.VideoDetail;
import tv.standard.nebula.core.domain.repositories.Mapper;
import tv.standard.nebula.data.remote.responses.ChannelResponse;
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi;
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse;

public final class RemoteChannelRepository_Factory implements Factory<RemoteChannelRepository> {
  private final Provider<ChannelApi> channelsApiProvider;

  /**
   * Converts channel responses into domain Channel objects; video detail responses go through the
   * separate videosMapperProvider.
   */
  private final Provider<Mapper<ChannelResponse, Channel>> mapperProvider;

  private final Provider<Mapper<VideoDetailResponse, VideoDetail>> videosMapperProvider;

  public RemoteChannelRepository_Factory(Provider<ChannelApi> channelsApiProvider,
      Provider<Mapper<ChannelResponse, Channel>> mapperProvider,
      Provider<Mapper<VideoDetailResponse, VideoDetail>> videosMapperProvider) {
    this.channelsApiProvider = channelsApiProvider;
    this.mapperProvider = mapperProvider;
    this.videosMapperProvider = videosMapperProvider;
  }

  @Override
  public RemoteChannelRepository get() {
    return newInstance(channelsApiProvider.get(), mapperProvider.get(), videosMapperProvider.get());
  }

  public static RemoteChannelRepository_Factory create(
      Provider<ChannelApi> channelsApiProvider,
      Provider<Mapper<ChannelResponse, Channel>> mapperProvider,
      Provider<Mapper<VideoDetailResponse, VideoDetail>> videosMapperProvider) {
    return new RemoteChannelRepository_Factory(channelsApiProvider, mapperProvider, videosMapperProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build a repository without going
   * through providers.
   */
  public static RemoteChannelRepository newInstance(ChannelApi channelsApi,
      Mapper<ChannelResponse, Channel> mapper,
      Mapper<VideoDetailResponse, VideoDetail> videosMapper) {
    return new RemoteChannelRepository(channelsApi, mapper, videosMapper);
  }
}
