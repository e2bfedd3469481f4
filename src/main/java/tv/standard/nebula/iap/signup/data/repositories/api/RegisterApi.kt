/*
 * Retrofit suspend call that POSTs a RegisterRequest body to auth/registration/; a non-2xx reply
 * throws HttpException instead of returning RegisterResponse.
 */
package tv.standard.nebula.iap.signup.data.repositories.api

import retrofit2.http.Body
import retrofit2.http.POST
import tv.standard.nebula.iap.signup.data.repositories.api.requests.RegisterRequest
import tv.standard.nebula.iap.signup.data.repositories.api.responses.RegisterResponse

interface RegisterApi {
  @POST("auth/registration/")
  suspend fun registerUser(@Body registerRequest: RegisterRequest): RegisterResponse
}
