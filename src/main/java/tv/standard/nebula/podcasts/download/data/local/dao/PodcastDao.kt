/*
 * Room data access for episode rows that carry download flags and playback progress. Most reads
 * return only rows flagged downloaded or downloading. Every write of a whole row goes through
 * saveEpisode, whose REPLACE strategy overwrites any row with the same id. The two transaction
 * methods read rows through these queries, change fields, then save them back as one unit.
 */
package tv.standard.nebula.podcasts.download.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity

@Dao
interface PodcastDao {

    /**
     * Returns null both when no row has this id and when the row exists but is neither downloaded
     * nor downloading.
     */
    @Query("SELECT * FROM EpisodeDetailEntity WHERE (isDownloaded = 1 OR isDownloading = 1) AND id = :episodeId")
    suspend fun fetchEpisode(episodeId: String): EpisodeDetailEntity?

    @Query("SELECT * FROM EpisodeDetailEntity WHERE id IN (:episodeUuids) AND isDownloaded = 1")
    suspend fun fetchDownloadedEpisodes(episodeUuids: List<String>): List<EpisodeDetailEntity>

    @Query("SELECT * FROM EpisodeDetailEntity WHERE id IN (:episodeUuids) AND (isDownloaded = 1 OR isDownloading = 1)")
    suspend fun fetchDownloadedOrDownloadingEpisodes(episodeUuids: List<String>): List<EpisodeDetailEntity>

    @Query("SELECT EXISTS (SELECT * FROM EpisodeDetailEntity WHERE id = :episodeUuid LIMIT 1)")
    suspend fun doesEpisodeExist(episodeUuid: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveEpisode(episodeDetailEntity: EpisodeDetailEntity)

    @Query("DELETE FROM EpisodeDetailEntity WHERE id = :episodeId")
    suspend fun deletePodcast(episodeId: String)

    @Query("SELECT * FROM EpisodeDetailEntity WHERE isDownloaded = 1")
    suspend fun fetchDownloadedPodcasts(): List<EpisodeDetailEntity>

    @Query("SELECT * FROM EpisodeDetailEntity WHERE isDownloaded = 1 OR isDownloading = 1")
    suspend fun fetchDownloadingOrDownloadedPodcasts(): List<EpisodeDetailEntity>

    @Query("UPDATE EpisodeDetailEntity SET isDownloaded = 1, isDownloading = 0 WHERE id = :episodeId")
    suspend fun markPodcastAsDownloaded(episodeId: String)


    @Query("DELETE FROM EpisodeDetailEntity")
    suspend fun deleteAllDownloads()

    @Transaction
    suspend fun savePlaybackTime(episodeId: String, progress: Long, completed: Boolean) {
        // Because of fetchEpisode's filter, progress is saved only for rows that are downloaded or
        // downloading.
        val episode = fetchEpisode(episodeId)
        episode?.let {
            it.playedTime = progress
            it.completed = completed
            saveEpisode(it)
        }
    }

    @Transaction
    suspend fun updateEpisodesWithSeriesSlug(seriesSlug: String, seriesId: String) {
        // Only downloaded rows are scanned, so a row that is still downloading keeps its old
        // seriesUuid.
        val episodes = fetchDownloadedPodcasts().filter { it.seriesSlug == seriesSlug }
        episodes.forEach { episode ->
            saveEpisode(episode.copy(seriesUuid = seriesId))
        }
    }


}
