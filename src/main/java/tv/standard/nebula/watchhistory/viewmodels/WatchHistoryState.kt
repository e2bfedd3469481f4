/*
 * Holds the watch history screen's state: a page of videos with its next-page cursor, a paging
 * flag, and one selected video.
 */
package tv.standard.nebula.watchhistory.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.VideoDetail

data class WatchHistoryState(
    val videosResponse: Async<Pair<List<VideoDetail>, String?>> = Uninitialized,
    val isNextPageLoading: Boolean = false,
    val video: VideoDetail? = null
) : MavericksState
