/*
 * Claims read from a JWT payload; expiry is the exp value in epoch seconds, which Jwt compares
 * against the current time.
 */
package tv.standard.nebula.domain.models

import com.google.gson.annotations.SerializedName

data class JwtPayload(
    @SerializedName("exp")
    val expiry: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName("iss")
    val issuer: String,
    @SerializedName("sub")
    val subject: String,
)
