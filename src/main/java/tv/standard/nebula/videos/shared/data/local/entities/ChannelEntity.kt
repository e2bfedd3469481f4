/*
 * Room row of the channel table, keyed by id, holding the channel's images, titles, follow and
 * subscribe flags, and its categories stored as a column. socialLinks is kept only in memory.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.ChannelData

@Entity(tableName = "channel")
data class ChannelEntity(
    @PrimaryKey val id: String,
    val channelId: String,
    val banner: String,
    val avatar: String,
    val featured: String?,
    val hero: String?,
    val mobileHero: String?,
    val merchHandle: String?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
    val playlistId: String,
    val title: String,
    val friendlyTitle: String,
    val bio: String?,
    val genre: String?,
    val following: Boolean = false,
    val subscribed: Boolean = false,
    val categorySlug: String?,
    val categoryTitle: String?,
    val categories: List<ChannelData>,
    val shareUrl: String? = "",
) {
    /**
     * Excluded from the table, and because it is declared in the body it is also left out of the
     * data class's equals, hashCode and copy; every instance starts with an empty list.
     */
    @Ignore
    var socialLinks: List<SocialLinkEntity> = arrayListOf()

    /**
     * Table and column names of the running schema, for the queries that name them.
     */
    companion object {
        // SQLite matches table names case-insensitively, so this names the channel table declared
        // above.
        const val TABLE_CHANNELS = "Channel"
        const val COLUMN_CHANNEL_ID = "channelId"
        const val COLUMN_NAME = "title"
        const val COLUMN_IS_SUBSCRIBED = "subscribed"
        const val COLUMN_IS_FOLLOWED = "following"
    }
}
