/*
 * JSON body for the complete-progress PATCH calls, carrying only a "completed" flag.
 */
package tv.standard.nebula.videos.following.data.cache.remote

import com.google.gson.annotations.SerializedName

class CompleteMediaRequest(
    @SerializedName("completed")
    val completed: Boolean
)
