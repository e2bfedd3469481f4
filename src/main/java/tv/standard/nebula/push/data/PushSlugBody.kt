package tv.standard.nebula.push.data

import com.google.gson.annotations.SerializedName

/**
 * Names the channel or show a notification subscription is about.
 */
data class PushSlugBody(
    @SerializedName("slug") val slug: String,
)
