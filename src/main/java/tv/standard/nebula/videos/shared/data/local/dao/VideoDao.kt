/*
 * Room access to cached video details and per-video playback progress. Reads return null or an
 * empty list when nothing matches. savePlaybackTime reads the current playback row and writes it
 * back through insert, which replaces on conflict, so an existing row is overwritten rather than
 * duplicated.
 */
package tv.standard.nebula.videos.shared.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.videos.shared.data.local.entities.PlaybackEntity
import tv.standard.nebula.videos.shared.data.local.entities.VideoDetailEntity

@Dao
interface VideoDao {
    @Query("SELECT * FROM video where uuid = :videoUuid")
    suspend fun fetchVideoById(videoUuid: String): VideoDetailEntity?

    @Query("SELECT * FROM playback where videoId = :videoUuid")
    suspend fun fetchPlayback(videoUuid: String): PlaybackEntity?

    @Query("SELECT * FROM playback where isPlayed = 0")
    suspend fun fetchAllProgressPlaybacks(): List<PlaybackEntity>

    /**
     * Only rows whose contentType is 'film', newest updatedAt first.
     */
    @Query("SELECT * FROM video where contentType = 'film' order by updatedAt desc")
    suspend fun fetchLatestVideos(): List<VideoDetailEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playback: PlaybackEntity)

    /**
     * Returns the number of rows deleted, which is zero when the video had no playback row.
     */
    @Query("DELETE FROM playback where videoId = :videoUuid")
    suspend fun deletePlayback(videoUuid: String): Int

    /**
     * Runs the lookup and the write in one transaction so that another save cannot slip in between
     * them.
     */
    @Transaction
    suspend fun savePlaybackTime(
        videoId: String,
        playTime: Long,
        isPlayed: Boolean,
        contentType: ContentType
    ) {
        val playback = fetchPlayback(videoId)
        if (playback == null) {
            insert(
                PlaybackEntity(
                    videoId = videoId,
                    playTime = playTime,
                    isPlayed = isPlayed,
                    contentType = contentType.raw,
                    updatedAt = OffsetDateTime.now()
                )
            )
        } else {
            // Updating the fetched row keeps its stored contentType, so the passed contentType
            // only counts when a new row is created.
            playback.playTime = playTime
            playback.isPlayed = isPlayed
            playback.updatedAt = OffsetDateTime.now()
            insert(playback)
        }
    }
}
