/*
 * Splits an encoded JWT into its dot-separated parts and lazily decodes the header and payload
 * with Base64 and Gson. A token counts as valid only when the header's typ is "JWT". isExpired
 * returns true for invalid or undecodable tokens and for tokens within a padding window of their
 * exp.
 */
package tv.standard.nebula.domain.models

import android.util.Base64
import com.google.gson.Gson
import kotlin.text.Charsets

data class Jwt(
    val token: String,
    val header: String,
    val payload: String,
    val signature: String,
) {
    companion object {
        // Amount of time in seconds to pad the expired check
        const val JWT_EXPIRY_PAD_SEC = 60

        fun isExpired(expiry: Long): Boolean {
            // Compares whole seconds: with exp 1000 and the current time 950, 950 + 60 = 1010 >
            // 1000, so the token is already treated as expired.
            return System.currentTimeMillis() / 1000 + JWT_EXPIRY_PAD_SEC > expiry
        }

        private fun base64DecodeToString(base64String: String): String? {
            try {
                val byteArray = Base64.decode(base64String, Base64.DEFAULT)
                return String(byteArray, Charsets.UTF_8)
            } catch (e: Exception) {
                return null
            }
        }

        fun fromEncoded(encodedJwt: String): Jwt {
            val split = encodedJwt.split(".")
            // Any other part count keeps the raw token but leaves the parts empty, so the header
            // fails to decode and isValid is false.
            if (split.size != 3) {
                return Jwt(encodedJwt, "", "", "")
            }
            return Jwt(encodedJwt, split[0], split[1], split[2])
        }
    }
    constructor(): this("", "", "", "")

    /**
     * Transient delegates keep these cached decodes out of Gson serialization.
     */
    @delegate:Transient
    private val jwtHeader: JwtHeader? by lazy {
        try {
            base64DecodeToString(header)?.let { Gson().fromJson(it, JwtHeader::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    @delegate:Transient
    val jwtPayload: JwtPayload? by lazy {
        try {
            base64DecodeToString(payload)?.let { Gson().fromJson(it, JwtPayload::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    @delegate:Transient
    val isValid: Boolean by lazy {
        jwtHeader?.type == "JWT"
    }

    fun isExpired(): Boolean {
        if (!isValid) {
            return true
        }
        return jwtPayload?.expiry?.let { isExpired(it) } ?: true
    }
}
