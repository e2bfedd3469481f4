/*
 * Room access to the content_channel table: an insert that replaces any row with the same key, and
 * a lookup by uuid that yields null when no channel matches.
 */
package tv.standard.nebula.videos.shared.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity

@Dao
interface ChannelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channel: ChannelEntity)

    @Query("select * from content_channel where uuid = :channelUuid")
    suspend fun fetchChannel(channelUuid: String): ChannelEntity?

}
