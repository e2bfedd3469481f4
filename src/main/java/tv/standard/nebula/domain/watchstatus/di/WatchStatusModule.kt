/*
 * Dagger module that turns the Retrofit instance qualified by @RetrofitContent into a
 * WatchStatusApi, then binds WatchStatusRepository to a DefaultWatchStatusRepository built from
 * that API and VideosApi.
 */
package tv.standard.nebula.domain.watchstatus.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi
import tv.standard.nebula.domain.watchstatus.data.DefaultWatchStatusRepository
import tv.standard.nebula.domain.watchstatus.domain.WatchStatusRepository
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

@Module
class WatchStatusModule {

    @Provides
    fun provideWatchStatusApi(@RetrofitContent retrofit: Retrofit): WatchStatusApi = retrofit.create(WatchStatusApi::class.java)

    /**
     * This provider has no scope, so Dagger builds a new repository for each injection request.
     */
    @Provides
    fun provideWatchStatusRepository(
        watchStatusApi: WatchStatusApi,
        videosApi: VideosApi
    ): WatchStatusRepository =
        DefaultWatchStatusRepository(watchStatusApi, videosApi)
}
