/*
 * Carries three JSON flags; VideoResponseMapper copies each, falling back to false when
 * customAttributes is null.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class CustomAttributesResponse(
    @SerializedName("is_nebula_plus")
    val isPlus: Boolean = false,
    @SerializedName("is_nebula_first")
    val isNebulaFirst: Boolean = false,
    @SerializedName("is_nebula_original")
    val isOriginal: Boolean = false,
)
