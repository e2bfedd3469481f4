/*
 * Links a channel id to a record id, a random UUID by default.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import java.util.UUID

data class FollowEntity(
    val id: String = UUID.randomUUID().toString(),
    val channelId: String,
)
