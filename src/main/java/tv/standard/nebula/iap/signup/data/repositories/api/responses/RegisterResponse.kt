package tv.standard.nebula.iap.signup.data.repositories.api.responses

import com.google.gson.annotations.SerializedName

/**
 * key is the new account's auth token.
 */
data class RegisterResponse(
    @SerializedName("key")
    val key: String
)
