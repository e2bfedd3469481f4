/*
 * Gson maps the JSON fields of a hero entry to this model, and @SerializedName binds the
 * snake_case keys. Gson fills fields by reflection, so a missing key can leave even a non-null
 * field null.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class HeroResponse(
    val id: String,
    val attributes: List<String>?,
    val content: HeroContentResponse?,
    val title: String,
    val images: ImagesDetailResponse,
    @SerializedName("alt_text") val altText: String,
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("short_description") val shortDescription: String?,
    val flair: String?,
    val order: Int,
    val url: String?,
    @SerializedName("content_type") val contentType: String?
)
