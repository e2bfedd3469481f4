/*
 * Gson model of a lesson's stream links, mapping the manifest, download and iframe keys to three
 * strings.
 */
package tv.standard.nebula.classesShared.core.responses

import com.google.gson.annotations.SerializedName

data class LessonStreamUrlsResponse(
    @SerializedName("manifest") val manifestUrl: String,
    @SerializedName("download") val downloadUrl: String,
    @SerializedName("iframe") val iframeUrl: String,
)
