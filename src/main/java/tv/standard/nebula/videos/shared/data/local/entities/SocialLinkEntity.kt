package tv.standard.nebula.videos.shared.data.local.entities

import java.util.UUID

/**
 * Links built with the default id compare unequal, since equals includes the random id.
 */
data class SocialLinkEntity(
    // A unique ID for this specific database record
    val id: String = UUID.randomUUID().toString(),

    val channelId: String,

    val url: String,
    val type: String
) {
    /**
     * Table and column names of the running schema, for the queries that name them.
     */
    companion object {
        const val TABLE_SOCIAL_LINKS = "SocialLink"
        const val COLUMN_CHANNEL_ID = "channelId"
    }
}
