package tv.standard.nebula.auth.data.api

import retrofit2.http.POST
import tv.standard.nebula.auth.data.api.responses.AuthTokenResponse

/**
 * Exchanges the user's session token (sent by the token interceptor) for a content JWT.
 */
interface AuthContentApi {

    @POST("authorization/")
    suspend fun requestContentToken(): AuthTokenResponse
}
