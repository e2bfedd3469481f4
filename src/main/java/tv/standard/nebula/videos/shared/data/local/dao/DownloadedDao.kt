/*
 * Room access to the downloaded_video table, with two helper methods built on its queries.
 * updateVideoId reads all downloads, picks those whose id or slug matches, and rewrites each with
 * the new video uuid. updatePlaybackTime loads one download by id, sets its progress fields and
 * writes it back. Both rely on insert replacing the existing row.
 */
package tv.standard.nebula.videos.shared.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity

@Dao
interface DownloadedDao {

    @Query("select * from downloaded_video")
    suspend fun getAllVideoDownloads(): List<ContentDownloadedVideoEntity>

    @Query("select * from downloaded_video where id = :videoId")
    suspend fun fetchDownloadedVideoFromId(videoId: String): ContentDownloadedVideoEntity?

    @Query("delete from downloaded_video where id = :videoId")
    suspend fun deleteFromId(videoId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(download: ContentDownloadedVideoEntity)

    @Query("select EXISTS (select 1 from downloaded_video where video_uuid = :videoUuid) as DownloadsExist")
    suspend fun doesVideoUuidExist(videoUuid: String): Boolean

    // Downloads are matched by either their id or their slug
    suspend fun updateVideoId(slug: String, videoUuid: String) {
        val videosDownload = getAllVideoDownloads().filter { it.id == slug || it.videoSlug == slug }
        videosDownload.forEach {
            val newVideoDetail = it.videoDetail.copy(videoUuid = videoUuid)
            // Both the top-level uuid and the nested detail's videoUuid get the new value, so the
            // two stay equal.
            val newVideo = it.copy(uuid = videoUuid, videoDetail = newVideoDetail)
            insert(newVideo)
        }
    }

    suspend fun updatePlaybackTime(videoId: String, playTime: Long, isPlayed: Boolean) {
        // An unknown id makes this a no-op.
        val video = fetchDownloadedVideoFromId(videoId) ?: return

        video.videoDetail.playTime = playTime
        video.videoDetail.completed = isPlayed

        insert(video)
    }

}
