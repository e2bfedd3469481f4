/*
 * Contract to sync the playlists given by their IDs, as a non-suspending call.
 */
package tv.standard.nebula.content.common.domain.repositories

interface VideoPlaylistRepository {
    fun sync(playlistIDs: List<String>)
}
