package tv.standard.nebula.push.data

import com.google.gson.annotations.SerializedName

/**
 * Channels and shows in the user's library, each with its notification state.
 */
data class LibrarySlugsResponse(
    @SerializedName("video_channels") val videoSlugList: List<LibrarySlugResponse>,
    @SerializedName("podcast_channels") val podcastSlugList: List<LibrarySlugResponse>,
)

data class LibrarySlugResponse(
    @SerializedName("slug") val slug: String,
    @SerializedName("notifications") val notifications: Boolean?,
)
