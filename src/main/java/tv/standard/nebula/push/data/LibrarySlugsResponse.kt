package tv.standard.nebula.push.data

import com.google.gson.annotations.SerializedName

/**
 * Slugs of the channels and shows in the user's library whose notifications are on.
 */
data class LibrarySlugsResponse(
    @SerializedName("video_slugs") val videoSlugList: List<String>,
    @SerializedName("podcast_slugs") val podcastSlugList: List<String>,
)
