/*
 * Tracks the current video and pages through its up-next list, queuing the first up-next video in
 * the player. setVideoId must come before upNext, because upNext does nothing without an id. Each
 * upNext result is stored as a batch, and once the view takes it, upNextSubmitted clears it so
 * that later pages are appended.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import javax.inject.Inject
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.core.concurrency.Loading
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.viewmodel.NebulaViewModel
import tv.standard.nebula.videos.shared.data.resolvers.toMedia
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

class VideoViewModelV2 @Inject constructor(
    private val  videoRepository: VideoRepository,
    private val preferencesManager: PreferenceManager
) : NebulaViewModel<VideoState>(VideoState()) {


    /**
     * Changing the id resets paging and the queued video, so the next upNext starts again from the
     * first page.
     */
    fun setVideoId(videoUuid: String) = setState { copy(videoId = videoUuid) }.also {
        clear()
    }


    fun upNext(contentContext: ContentContext?) {
        withState { state ->
            val videoId = state.videoId ?: return@withState
            // Fetches on the first load or while a next page exists; once a page returns a null
            // nextPage and the batch is submitted, further calls do nothing.
            if (state.isFirstLoad || state.nextPage != null)
                with({ videoRepository.upNext(videoId, state.nextPage, contentContext) }) { result ->
                    setState {
                        // Tag every loaded video with the context and queue the first one in the player
                        state.upNextVideo?.contentContext = contentContext
                        result()?.videos?.forEach { it.contentContext = contentContext }
                        // Only the first batch for a video queues a player item: once upNextVideo
                        // is set it is kept, and later pages leave the player alone.
                        result()?.videos?.firstOrNull()?.takeIf { state.upNextVideo == null }?.let {
                            MediaPlayerRemote.setNextMedia(it.toMedia())
                        }
                        this.copy(
                            isLoading = result is Loading,
                            upNextVideos = result()?.videos,
                            nextPage = result()?.nextPage,
                            upNextVideo = state.upNextVideo ?: result()?.videos?.firstOrNull(),
                        )
                    }
                }
        }

    }


    private fun clear() {
        this.setState {
            // resetAdapter true lets the view replace its list instead of appending to it.
            copy(isFirstLoad = true, upNextVideo = null, nextPage = null, resetAdapter = true)
        }
    }

    /**
     * Once the view has taken the batch, drop it. Later calls then depend on nextPage, and later
     * batches are appended.
     */
    fun upNextSubmitted() = setState { copy(upNextVideos = null, isFirstLoad = false, resetAdapter = false) }

    /**
     * A missing setting reads as disabled.
     */
    fun isAutoplayEnabled() =
        preferencesManager.get(NebulaSettings.Settings.AutoPlay.key, Boolean::class.java) ?: false


}
