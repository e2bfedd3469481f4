/*
 * Dagger module that builds the player's use cases straight from injected caches and repositories.
 * It has no scope annotations, so each injection gets a new instance.
 */
package tv.standard.nebula.content.player.di.hilt.modules

import dagger.Module
import dagger.Provides
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository
import tv.standard.nebula.videos.shared.domain.usecases.GetLessonVideoUseCase
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

@Module
object PlayerModule {

    /**
     * The local-qualified cache goes first and the remote-qualified one second, matching the use
     * case's parameter order.
     */
    @Provides
    fun provideGetVideoUseCase(
        @LocalCache videoCache: VideoCache,
        @RemoteCache remoteVideoCache: VideoCache
    ) = GetVideoUseCase(
        videoCache,
        remoteVideoCache
    )

    /**
     * The use case for stream and download URLs needs only the video repository.
     */
    @Provides
    fun provideGetStreamAndDownloadUrlsUseCase(
        videoRepository: VideoRepository
    ) = GetStreamAndDownloadUrlsUseCase(videoRepository)

    /**
     * Lesson videos come from the streaming repository, not the video caches.
     */
    @Provides
    fun provideGetLessonVideoUseCase(
        streamingRepository: StreamingRepository
    ) = GetLessonVideoUseCase(streamingRepository)
}
