/*
 * Dagger factory for the FollowingRepository binding. get() resolves the engagement API, three
 * DAOs and the videos API from their providers. It hands them, with the held EngagementModule, to
 * the static provideFollowingRepository, which passes them to the module method in the same order
 * and rejects a null result. create() only forwards to the constructor, and the static method can
 * also be called directly with ready arguments.
 */
package tv.standard.nebula.domain.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

/**
 * Holds an EngagementModule instance because provideFollowingRepository is called on that instance,
 * not on a shared object.
 */
public final class EngagementModule_ProvideFollowingRepositoryFactory implements Factory<FollowingRepository> {
  private final EngagementModule module;

  private final Provider<EngagementApi> apiProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<DownloadedDao> downloadedDaoProvider;

  private final Provider<ContentDao> contentDaoProvider;

  /**
   * This provider supplies a VideosApi, which reaches the module method as its contentApi
   * argument.
   */
  private final Provider<VideosApi> contentApiProvider;

  public EngagementModule_ProvideFollowingRepositoryFactory(EngagementModule module,
      Provider<EngagementApi> apiProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider, Provider<ContentDao> contentDaoProvider,
      Provider<VideosApi> contentApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public FollowingRepository get() {
    // The providers are asked left to right on every get(); if one throws, the module method never
    // runs.
    return provideFollowingRepository(module, apiProvider.get(), channelDaoProvider.get(), downloadedDaoProvider.get(), contentDaoProvider.get(), contentApiProvider.get());
  }

  public static EngagementModule_ProvideFollowingRepositoryFactory create(EngagementModule module,
      Provider<EngagementApi> apiProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider, Provider<ContentDao> contentDaoProvider,
      Provider<VideosApi> contentApiProvider) {
    return new EngagementModule_ProvideFollowingRepositoryFactory(module, apiProvider, channelDaoProvider, downloadedDaoProvider, contentDaoProvider, contentApiProvider);
  }

  public static FollowingRepository provideFollowingRepository(EngagementModule instance,
      EngagementApi api, ChannelDao channelDao, DownloadedDao downloadedDao, ContentDao contentDao,
      VideosApi contentApi) {
    // All five argument types differ, so a swapped order would fail to compile; a null result
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingRepository(api, channelDao, downloadedDao, contentDao, contentApi));
  }
}
