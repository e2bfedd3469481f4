/*
 * JSON body naming a video by its UUID under "id" for watch-later calls.
 */
package tv.standard.nebula.videos.following.data.remote.request

import com.google.gson.annotations.SerializedName

data class VideoWatchLaterRequest(
    @SerializedName("id")
    val videoUuid: String
)
