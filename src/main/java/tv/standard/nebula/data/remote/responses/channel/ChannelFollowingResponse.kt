/*
 * Describes one channel's follow state; all three fields are nullable, and updated_at maps to a
 * ThreeTen OffsetDateTime.
 */
package tv.standard.nebula.data.remote.responses.channel

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

data class ChannelFollowingResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("following")
    val following: Boolean?,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,
)
