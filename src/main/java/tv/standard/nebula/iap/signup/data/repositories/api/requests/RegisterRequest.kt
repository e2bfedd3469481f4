/*
 * Signup payload whose terms and marketing flags are sent under the keys agreed_to_terms and
 * opt_in_to_communications.
 */
package tv.standard.nebula.iap.signup.data.repositories.api.requests

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
  @SerializedName("email") val email: String,
  @SerializedName("password") val password: String,
  @SerializedName("agreed_to_terms") val terms: Boolean,
  @SerializedName("opt_in_to_communications") val marketing: Boolean,
)
