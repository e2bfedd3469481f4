/*
 * Supplies Dagger bindings for following and engagement. It builds the engagement API from the
 * content Retrofit and exposes the channel DAO from the content database. These are wired, with
 * the other DAOs and the videos API, into the remote following repository. The podcast follow and
 * unfollow use cases are each built over one podcast repository.
 */
package tv.standard.nebula.domain.engagement.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase
import tv.standard.nebula.videos.following.data.cache.remote.RemoteFollowingRepository
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

/**
 * No binding here has a scope annotation, so each injection gets a new instance.
 */
@Module
class EngagementModule {

    /**
     * Needs the Retrofit qualified with RetrofitContent; an unqualified Retrofit binding does not
     * match this parameter.
     */
    @Provides
    fun provideFollowingApi(@RetrofitContent retrofit: Retrofit): EngagementApi =
        retrofit.create(EngagementApi::class.java)

    /**
     * Lets ChannelDao be injected on its own, as the following repository below requires.
     */
    @Provides
    fun provideChannelDao(contentDatabase: ContentDatabase): ChannelDao = contentDatabase.channelDao()

    @Provides
    fun provideFollowingRepository(
        api: EngagementApi,
        channelDao: ChannelDao,
        downloadedDao: DownloadedDao,
        contentDao: ContentDao,
        contentApi: VideosApi,
    ): FollowingRepository =
        RemoteFollowingRepository(api, channelDao, downloadedDao, contentDao, contentApi)

    @Provides
    fun provideFollowPodcastUseCase(
        podcsatRepository: PodcastRepository,
    ): FollowPodcastUseCase = FollowPodcastUseCase(podcsatRepository)

    @Provides
    fun provideUnFollowPodcastUseCase(
        podcsatRepository: PodcastRepository,
    ): UnFollowPodcastUseCase = UnFollowPodcastUseCase(podcsatRepository)
}
