/*
 * Declares paged playlist loading by slug, optional query map and page, emitting videos paired
 * with a nullable string.
 */
package tv.standard.nebula.domain.playlist.domain

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.core.domain.models.VideoDetail

interface PlaylistRepository {
    fun loadPlaylist(
        playlistSlug: String,
        queryMap: Map<String, String>?,
        pageToLoad: String?,
    ): Flow<Pair<List<VideoDetail>, String?>>
}
