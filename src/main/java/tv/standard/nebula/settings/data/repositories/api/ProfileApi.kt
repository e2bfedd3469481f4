/*
 * Retrofit declarations for the profile endpoints used by DefaultProfileRepository. deleteAccount
 * returns the raw Response, so the caller checks its status; the two POST calls send serialized
 * bodies to paths relative to the base URL.
 */
package tv.standard.nebula.settings.data.repositories.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST
import tv.standard.nebula.settings.data.repositories.api.requests.ChangeEmailRequest
import tv.standard.nebula.settings.data.repositories.api.requests.ChangePasswordRequest
import tv.standard.nebula.settings.data.repositories.api.responses.ChangeEmailResponse

interface ProfileApi {

    @HTTP(method = "DELETE", path = "/api/v1/users/current/", hasBody = true)
    @FormUrlEncoded
    suspend fun deleteAccount(
        @Field(value = "password") password: String
    ): Response<Unit>

    @POST("auth/password/reset/")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    )

    @POST("auth/email/change/")
    suspend fun changeEmail(
        @Body request: ChangeEmailRequest
    ): ChangeEmailResponse
}
