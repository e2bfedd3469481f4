package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * What a content slug points at: its id, slug and type, plus the parent channel or class for
 * episodes and lessons. An unknown type leaves redirectionType null.
 */
data class HeroDestinationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("type") val redirectionType: HeroRedirectionType?,
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("class_id") val classId: String? = null,
)
