/*
 * Holds the access and refresh tokens together with their creation and expiry times as Doubles.
 */
package tv.standard.nebula.auth.domain.models

data class AuthInfo(
    val accessToken: String,
    val expiresAt: Double,
    val refreshToken: String,
    val createdAt: Double
)
