/*
 * Creates SyncPlaybackProgressWorker objects by combining per-request inputs with long-lived
 * dependencies. The Context and WorkerParameters come from the caller on every get. The two API
 * clients and three DAOs come from providers stored at construction. get resolves each provider at
 * call time and passes everything to newInstance, which only invokes the constructor; the static
 * create is an alternative to the constructor with the same arguments.
 */
package tv.standard.nebula.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class SyncPlaybackProgressWorker_Factory {
  /**
   * Providers are stored instead of resolved objects, so nothing is looked up until get runs;
   * whether repeated gets share one instance depends on how each provider is bound.
   */
  private final Provider<EngagementApi> engagementApiProvider;

  private final Provider<PodcastApi> podcastApiProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<DownloadedDao> downloadedDaoProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  public SyncPlaybackProgressWorker_Factory(Provider<EngagementApi> engagementApiProvider,
      Provider<PodcastApi> podcastApiProvider, Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider, Provider<PodcastDao> podcastDaoProvider) {
    this.engagementApiProvider = engagementApiProvider;
    this.podcastApiProvider = podcastApiProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.downloadedDaoProvider = downloadedDaoProvider;
    this.podcastDaoProvider = podcastDaoProvider;
  }

  /**
   * Arguments must stay in the constructor's order: context, parameters, engagement API, podcast
   * API, video DAO, downloaded DAO, podcast DAO. The five dependency types all differ, so a
   * misordered call fails to compile instead of binding the wrong object.
   */
  public SyncPlaybackProgressWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, engagementApiProvider.get(), podcastApiProvider.get(), videoDaoProvider.get(), downloadedDaoProvider.get(), podcastDaoProvider.get());
  }

  public static SyncPlaybackProgressWorker_Factory create(
      Provider<EngagementApi> engagementApiProvider,
      Provider<PodcastApi> podcastApiProvider, Provider<VideoDao> videoDaoProvider,
      Provider<DownloadedDao> downloadedDaoProvider, Provider<PodcastDao> podcastDaoProvider) {
    return new SyncPlaybackProgressWorker_Factory(engagementApiProvider, podcastApiProvider, videoDaoProvider, downloadedDaoProvider, podcastDaoProvider);
  }

  public static SyncPlaybackProgressWorker newInstance(Context appContext,
      WorkerParameters workerParams, EngagementApi engagementApi, PodcastApi podcastApi,
      VideoDao videoDao, DownloadedDao downloadedDao, PodcastDao podcastDao) {
    return new SyncPlaybackProgressWorker(appContext, workerParams, engagementApi, podcastApi, videoDao, downloadedDao, podcastDao);
  }
}
