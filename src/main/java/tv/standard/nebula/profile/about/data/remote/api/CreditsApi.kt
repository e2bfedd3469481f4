/*
 * Suspending Retrofit GET of credits/, resolved against the configured base URL.
 */
package tv.standard.nebula.profile.about.data.remote.api

import retrofit2.http.GET
import tv.standard.nebula.profile.about.data.remote.responses.CreditRowsResponse

interface CreditsApi {
    @GET("credits/")
    suspend fun fetchCredits(): CreditRowsResponse
}
