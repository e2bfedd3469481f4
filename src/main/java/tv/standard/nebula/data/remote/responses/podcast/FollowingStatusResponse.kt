/*
 * Gson model of a following flag, a list of subscription strings and a saved-episode flag.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName

/**
 * subscriptions has no SerializedName, so Gson matches it by its field name under the default
 * naming policy.
 */
data class FollowingStatusResponse(
    @SerializedName("following") val following: Boolean,
    val subscriptions: List<String> = emptyList(),
    @SerializedName("saved_episode") val saved: Boolean
)
