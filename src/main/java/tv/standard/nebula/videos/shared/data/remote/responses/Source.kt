/*
 * Parses a JSON source object; its name key fills kind.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Source(
    val url: String,
    @SerializedName("name") val kind: String
)
