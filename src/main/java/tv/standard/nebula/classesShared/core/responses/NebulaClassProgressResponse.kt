/*
 * Gson model of a class's overall progress number and completion flag.
 */
package tv.standard.nebula.classesShared.core.responses

import com.google.gson.annotations.SerializedName

data class NebulaClassProgressResponse(
    @SerializedName("progress") val progress: Int,
    @SerializedName("completed") val completed: Boolean,
)
