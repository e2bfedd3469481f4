/*
 * Declares the Retrofit auth endpoints; every path is relative, so each resolves under the
 * configured base URL.
 */
package tv.standard.nebula.auth.login.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

import tv.standard.nebula.auth.login.data.api.requests.LoginRequest
import tv.standard.nebula.auth.login.data.api.requests.TelemetryBodyRequest
import tv.standard.nebula.auth.login.data.api.responses.LoginResponse
import tv.standard.nebula.auth.login.data.models.ApiUserInfo

interface AuthApi {

    @POST("auth/login/")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    @POST("auth/logout/")
    suspend fun logout()

    @POST("auth/registration/")
    suspend fun register()

    @GET("auth/user/")
    suspend fun user(): ApiUserInfo

    /**
     * Uses the same path as user(), and only the HTTP method differs; the telemetry value travels
     * in the body.
     */
    @PATCH("auth/user/")
    suspend fun updateTelemetryValue(@Body telemetryBodyRequest: TelemetryBodyRequest)
}
