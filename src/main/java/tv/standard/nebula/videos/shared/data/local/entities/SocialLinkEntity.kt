package tv.standard.nebula.videos.shared.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Links built with the default id compare unequal, since equals includes the random id.
 */
@Entity(tableName = SocialLinkEntity.TABLE_SOCIAL_LINKS)
data class SocialLinkEntity(
    // A unique ID for this specific database record
    @PrimaryKey val id: String = UUID.randomUUID().toString(),

    val channelId: String,

    val url: String,
    val type: String
) {
    companion object {
        const val TABLE_SOCIAL_LINKS = "SocialLink"
        const val COLUMN_CHANNEL_ID = "channelId"
    }
}
