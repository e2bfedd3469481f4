package tv.standard.nebula.domain.watchstatus.domain

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.core.domain.models.VideoDetail

/**
 * Component responsible for managing watch status.
 */
interface WatchStatusRepository {
    /**
     * Suspends and also returns a Flow, so the caller must await it before collecting.
     */
    suspend fun loadVideo(videoSlug: String): Flow<VideoDetail>

    /**
     * Loads single page of watch history.
     * @param pageToLoad page to load
     */
    fun loadWatchHistoryVideos(pageToLoad: String?): Flow<Pair<List<VideoDetail>, String?>>
}
