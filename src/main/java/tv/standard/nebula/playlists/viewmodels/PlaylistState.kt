package tv.standard.nebula.playlists.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.VideoDetail

/**
 * Mavericks VM state for Playlist screen
 *  @property [videosResponse] - playlist videos async object
 *  @property [isNextPageLoading] - playlist flag for get next page
 */
data class PlaylistState(
    val videosResponse: Async<Pair<List<VideoDetail>, String?>> = Uninitialized,
    val isNextPageLoading: Boolean = false,
    val video: VideoDetail? = null
) : MavericksState
