/*
 * Creates ChannelRailFlowBuilder instances from a channel repository, a featured pages repository
 * and a video cache. get asks all three providers on each call and builds a new builder through
 * newInstance. Callers that already hold the dependencies can call newInstance directly. create
 * only forwards to the constructor.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository;

public final class ChannelRailFlowBuilder_Factory implements Factory<ChannelRailFlowBuilder> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider;

  private final Provider<VideoCache> localVideoCacheProvider;

  public ChannelRailFlowBuilder_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider,
      Provider<VideoCache> localVideoCacheProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.featuredPagesRepositoryProvider = featuredPagesRepositoryProvider;
    this.localVideoCacheProvider = localVideoCacheProvider;
  }

  @Override
  public ChannelRailFlowBuilder get() {
    // Providers are read in constructor order, so if one throws, the later ones are never asked
    // and no builder is made.
    return newInstance(channelRepositoryProvider.get(), featuredPagesRepositoryProvider.get(), localVideoCacheProvider.get());
  }

  public static ChannelRailFlowBuilder_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<FeaturedPagesRepository2> featuredPagesRepositoryProvider,
      Provider<VideoCache> localVideoCacheProvider) {
    return new ChannelRailFlowBuilder_Factory(channelRepositoryProvider, featuredPagesRepositoryProvider, localVideoCacheProvider);
  }

  public static ChannelRailFlowBuilder newInstance(ChannelRepository channelRepository,
      FeaturedPagesRepository2 featuredPagesRepository, VideoCache localVideoCache) {
    // Every call here returns a new object, so two gets on this factory give two distinct builders
    // even when the providers hand back the same repositories.
    return new ChannelRailFlowBuilder(channelRepository, featuredPagesRepository, localVideoCache);
  }
}
