/*
 * JSON body for the progress PATCH calls, sending the position under the "value" key.
 */
package tv.standard.nebula.videos.following.data.cache.remote

import com.google.gson.annotations.SerializedName

class UpdateMediaProgressRequest(
    @SerializedName("value")
    val currentTime: Int
)
