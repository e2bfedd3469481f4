/*
 * Header fields mapped from the JWT JSON keys typ and alg.
 */
package tv.standard.nebula.domain.models

import com.google.gson.annotations.SerializedName

data class JwtHeader(
    @SerializedName("typ")
    val type: String,
    @SerializedName("alg")
    val algorithm: String,
)
