/*
 * Registers a user by sending the signup fields through RegisterApi and returning the key from the
 * response. An HTTP 400 reply has its error body parsed with Gson into per-field password and
 * email messages, which are thrown as RegisterUserException. Any other exception from the request
 * is rethrown through asFeatureFailure.
 */
package tv.standard.nebula.iap.signup.data.repositories

import com.google.gson.Gson
import retrofit2.HttpException
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.iap.signup.data.repositories.api.RegisterApi
import tv.standard.nebula.iap.signup.data.repositories.api.requests.RegisterRequest
import tv.standard.nebula.iap.signup.data.repositories.api.responses.RegisterErrorResponse
import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository
import tv.standard.nebula.iap.signup.domain.repositories.RegisterUserException

/**
 * HTTP status the server uses for field validation errors; only this code leads to error-body
 * parsing.
 */
const val INVALID_FIELDS_EXCEPTION = 400

class DefaultRegisterRepository(
  private val registerApi: RegisterApi,
  private val gson: Gson,
) : RegisterRepository {
  override suspend fun registerUser(
    email: String,
    password: String,
    terms: Boolean,
    marketing: Boolean,
  ): String {
    try {
      val request = RegisterRequest(email, password, terms, marketing)
      val data = registerApi.registerUser(request)

      return data.key
    } catch (error: Exception) {
      if (error is HttpException && error.code() == INVALID_FIELDS_EXCEPTION) {
        val errorBody = error.response()?.errorBody()

        // A null error body leaves both messages null, so RegisterUserException is still thrown,
        // just without field text.
        val errorMsg = errorBody
          ?.let { gson.fromJson(it.string(), RegisterErrorResponse::class.java) }

        // Field errors are joined per field; blank results are reported as no error
        val passwordError = errorMsg?.password?.joinToString("\n")?.takeIf { it.isNotBlank() }
        val emailError = errorMsg?.email?.joinToString("\n")?.takeIf { it.isNotBlank() }

        throw RegisterUserException(passwordError, emailError)
      }

      throw error.asFeatureFailure()
    }
  }
}
