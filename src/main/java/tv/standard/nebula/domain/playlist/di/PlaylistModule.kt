/*
 * Dagger module wiring the playlist feature: the playlist API is created from the Retrofit
 * instance qualified as content, and the repository interface is bound to the default
 * implementation built from the playlist, videos and watch-status APIs.
 */
package tv.standard.nebula.domain.playlist.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.domain.playlist.api.PlaylistApi
import tv.standard.nebula.domain.playlist.data.DefaultPlaylistRepository
import tv.standard.nebula.domain.playlist.domain.PlaylistRepository
import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

@Module
class PlaylistModule {

    @Provides
    fun providePlaylistApi(@RetrofitContent retrofit: Retrofit): PlaylistApi =
        retrofit.create(PlaylistApi::class.java)

    /**
     * No scope annotation is present, so each injection point receives a newly built repository.
     */
    @Provides
    fun providePlaylistRepository(
        playlistApi: PlaylistApi,
        videosApi: VideosApi,
        watchStatusApi: WatchStatusApi,
    ): PlaylistRepository {
        return DefaultPlaylistRepository(
            playlistApi = playlistApi,
            videosApi = videosApi,
            watchStatusApi = watchStatusApi,
        )
    }
}
