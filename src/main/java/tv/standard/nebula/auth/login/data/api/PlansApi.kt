/*
 * Fetches plan data; the leading slash makes Retrofit resolve the path from the host root.
 */
package tv.standard.nebula.auth.login.data.api

import retrofit2.http.GET

import tv.standard.nebula.auth.login.data.api.responses.PlansResponse

interface PlansApi {
    @GET("/api/v1/android/iap/plans/")
    suspend fun fetchPlans(): PlansResponse
}
