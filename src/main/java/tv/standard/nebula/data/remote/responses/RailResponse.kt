/*
 * Describes one rail parsed by Gson, with SerializedName mapping snake_case JSON keys to these
 * properties; id, title, contentType and size are declared non-null, while the others may be null.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class RailResponse(
    val id: String,
    val title: String,

    val description: String?,
    val flair: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("images")
    val backgroundImages: ImagesBackgrounds?,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("view_all")
    val viewAll: String?,

    val size: String,
    val collection: String?,
    val engagement: String?,

    val attributes: List<String>?
)
