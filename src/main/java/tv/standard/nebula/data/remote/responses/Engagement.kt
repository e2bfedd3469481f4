/*
 * Holds a viewer's state for one item: following, subscriptions, progress, and the watch-later,
 * completed and saved-episode flags.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * following and progress are nullable and have no defaults.
 */
data class Engagement(
        val following: Boolean?,
        val subscriptions: List<String> = listOf(),
        @SerializedName("progress")
        val progress: Int?,
        @SerializedName("watch_later")
        val watchLater: Boolean = false,
        @SerializedName("completed")
        val completed: Boolean = false,
        @SerializedName("saved_episode")
        val savedEpisode: Boolean = false
)
