/*
 * Room access to playlists and to their image and thumbnail child rows, which live in separate
 * tables keyed by playlist_id. Reads load the playlist rows first, then attach each one's images
 * and thumbnails through extra queries. Writes store each playlist, stamp its id onto its
 * children, then store the children. All inserts replace rows on key conflict.
 */
package tv.standard.nebula.videos.shared.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistEntity
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistImageEntity
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistThumbnailEntity

@Dao
interface PlaylistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playlist: PlaylistEntity)

    @Delete
    suspend fun delete(toDelete: PlaylistEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playlist: PlaylistImageEntity)

    @Query("select * from playlist_image where playlist_id = :playListId")
    fun fetchAllImages(playListId: String): List<PlaylistImageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playlist: PlaylistThumbnailEntity)

    @Query("select * from playlist_thumbnail where playlist_id = :playListId")
    fun fetchAllThumbnails(playListId: String): List<PlaylistThumbnailEntity>

    @Query("select * from playlist order by position ASC")
    fun fetchAllPlaylist(): List<PlaylistEntity>

    @Transaction
    @Query("select * from playlist where playlist_uuid not in (:excludingIds)")
    suspend fun fetchAllNotIn(excludingIds: List<String>): List<PlaylistEntity>

    @Transaction
    @Query("select * from playlist where parent_playlist_title = :parentId order by position ASC")
    suspend fun fetchFromParent(parentId: String): List<PlaylistEntity>

    /**
     * Runs one playlist query and then two child queries per playlist, so three playlists cost 1 +
     * 2 × 3 = 7 queries. The returned entities are filled in place.
     */
    suspend fun fetchAll(): List<PlaylistEntity> {
        val playlists = fetchAllPlaylist()

        playlists.forEach {
            it.images = fetchAllImages(it.id)
            it.thumbnails = fetchAllThumbnails(it.id)
        }

        return playlists
    }

    /**
     * Same fill-in as fetchAll, limited to rows whose parent_playlist_title equals parentId, in
     * position order.
     */
    suspend fun fetchAllFromParent(parentId: String): List<PlaylistEntity> {
        val playlists = fetchFromParent(parentId)

        playlists.forEach {
            it.images = fetchAllImages(it.id)
            it.thumbnails = fetchAllThumbnails(it.id)
        }

        return playlists
    }

    suspend fun saveAll(playLists: List<PlaylistEntity>) {
        playLists.forEach {
            insert(it)

            // Each child's playlistId is overwritten with the parent's id before insert, so every
            // child carries the parent key whatever it held before.
            it.images.forEach { image ->
                image.playlistId = it.id

                insert(image)
            }

            it.thumbnails.forEach { thumbs ->
                thumbs.playlistId = it.id

                insert(thumbs)
            }
        }
    }

    suspend fun delete(toDelete: List<PlaylistEntity>) {
        toDelete.forEach {
            delete(it)
        }
    }

}
