/*
 * Room DAO that caches channels and their social links in two tables. The transactional methods
 * are built from the annotated queries: saveAllChannels writes each channel and then its
 * socialLinks, fetchAllChannels reads the channel rows and fills each channel's socialLinks by
 * channelId, and deleteAllChannels empties both tables. The social links live in their own table,
 * so they only come back on a channel through fetchAllChannels. Two UPDATE queries set a channel's
 * subscribed and followed flags by its id.
 */
package tv.standard.nebula.content.common.data.cache.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity
import tv.standard.nebula.videos.shared.data.local.entities.SocialLinkEntity

@Dao
interface ContentDao {

    @Query("DELETE FROM ${ChannelEntity.TABLE_CHANNELS}")
    suspend fun deleteChannels()

    @Query("DELETE FROM ${SocialLinkEntity.TABLE_SOCIAL_LINKS}")
    suspend fun deleteSocialLinks()

    @Query(
        "SELECT * FROM ${ChannelEntity.TABLE_CHANNELS}" +
            " WHERE ${ChannelEntity.COLUMN_CHANNEL_ID} = :channelUuid "
    )
    /**
     * Returns null when no row has the given channel id.
     */
    suspend fun fetchChannel(channelUuid: String): ChannelEntity?

    @Transaction
    suspend fun deleteAllChannels() {
        // Both deletes share one transaction, so if either throws, both tables are rolled back
        // together.
        deleteChannels()
        deleteSocialLinks()
    }

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing on the
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channel: ChannelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(socialLink: SocialLinkEntity)

    /**
     * The query string goes to LIKE unchanged, so a caller must add its own wildcards for partial
     * matches, such as "%news%".
     */
    @Query("SELECT * FROM ${ChannelEntity.TABLE_CHANNELS} WHERE ${ChannelEntity.COLUMN_NAME} like :query ")
    suspend fun searchChannel(query: String): List<ChannelEntity>

    @Query("SELECT * FROM ${ChannelEntity.TABLE_CHANNELS}")
    suspend fun fetchChannels(): List<ChannelEntity>

    @Query(
        "SELECT * FROM ${SocialLinkEntity.TABLE_SOCIAL_LINKS} WHERE " +
            "${SocialLinkEntity.COLUMN_CHANNEL_ID} = :id"
    )
    suspend fun fetchSocialLinks(id: String): List<SocialLinkEntity>

    @Query("SELECT * FROM ${ChannelEntity.TABLE_CHANNELS} WHERE ${ChannelEntity.COLUMN_IS_FOLLOWED} = 1;")
    suspend fun getFollowedChannels(): List<ChannelEntity>?

    @Transaction
    suspend fun saveAllChannels(channels: List<ChannelEntity>) {
        // All inserts share one transaction, so a failure partway through rolls back every channel
        // and link written before it.
        channels.forEach { channel ->
            insert(channel)
            channel.socialLinks.forEach { socialLink ->
                insert(socialLink)
            }
        }
    }

    @Transaction
    suspend fun fetchAllChannels(): List<ChannelEntity> {
        val channels = fetchChannels()

        // Runs one extra query per channel, so 10 channels cost 11 SELECTs in total.
        channels.forEach { channel ->
            channel.socialLinks = fetchSocialLinks(channel.channelId)
        }

        return channels
    }

    /**
     * Changes no row when the id is not in the table.
     */
    @Query("UPDATE ${ChannelEntity.TABLE_CHANNELS} SET ${ChannelEntity.COLUMN_IS_SUBSCRIBED} = :subscribed WHERE ${ChannelEntity.COLUMN_CHANNEL_ID} = :channelUuid")
    suspend fun updateSubscription(subscribed: Boolean, channelUuid: String)

    @Query("UPDATE ${ChannelEntity.TABLE_CHANNELS} SET ${ChannelEntity.COLUMN_IS_FOLLOWED} = :following WHERE ${ChannelEntity.COLUMN_CHANNEL_ID} = :channelUuid")
    suspend fun updateFollowing(following: Boolean, channelUuid: String)
}
